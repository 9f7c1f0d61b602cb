package com.dorreto.monimobile.view.main

/**
 * Posted on the EventBus when the home shortcut is pressed while the home screen is shown.
 */
class RefreshHome
