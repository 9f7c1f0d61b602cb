/*
 * Supplies composable content that calls the list filter's FirstScreen, passing Main as its
 * content lambda.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ViewCreatedContent(
    private val listFilter: UIPendenciesListFilter,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        listFilter.FirstScreen { listFilter.Main() }
    }
}
