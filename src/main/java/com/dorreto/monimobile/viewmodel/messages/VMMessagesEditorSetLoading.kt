/*
 * Puts the messages editor into its loading state.
 */
package com.dorreto.monimobile.viewmodel.messages

fun VMMessagesEditor.showLoadingState() {
        setStateLoading()
    }
