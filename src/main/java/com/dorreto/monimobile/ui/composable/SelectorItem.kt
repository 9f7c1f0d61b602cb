package com.dorreto.monimobile.ui.composable

/**
 * An entry the Selector composable can list: the text its row shows.
 */
interface SelectorItem {
    val selectorDescription: String
}
