package com.dorreto.monimobile.view.main

/**
 * Posted on the EventBus when the status of the selected backend address changes.
 */
class AddressChangeMessage
