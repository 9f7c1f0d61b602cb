/*
 * Publishes the region count through a MutableState so composables reading it recompose; for
 * example {1:[3,4], 2:null} gives 2.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.MutableState

/** Stores the number of regions over all cities, counting a missing region list as empty. */
fun UIPendenciesListFilter.getTotalRegions(filteredRegions: Map<Int,List<Int>?>, totalRegions: MutableState<Int>) {
    val total = filteredRegions.values.sumOf { it?.size ?: 0 }
    totalRegions.value = total
}
