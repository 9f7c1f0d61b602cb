package com.dorreto.monimobile.view.main

import androidx.navigation.NavController
import com.dorreto.monimobile.R

/**
 * Pops the back stack to UIHome unless UIHome is already the current destination.
 */
internal class HomeBackStackReset(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        val currentDestinationId = navController.currentDestination?.id
        // Popping to the current destination is skipped; otherwise pops to UIHome and keeps it on
        // the stack.
        if (currentDestinationId != R.id.UIHome)
            navController.popBackStack(R.id.UIHome, false)
    }
}
