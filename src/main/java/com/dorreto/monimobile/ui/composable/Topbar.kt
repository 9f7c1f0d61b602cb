/*
 * Wraps a screen's content in a Material 3 Scaffold whose top app bar is tinted with the app's
 * primary and on-primary colors. The string-resource overload resolves the title and delegates to
 * the String overload, so both share one layout. The navigation slot is filled only when a back
 * handler is given, actions go to the bar's trailing row, and content sits in a Box padded by the
 * Scaffold's inner padding.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R

/**
 * The title is resolved with stringResource during composition, so it follows the current
 * configuration, such as the locale.
 */
@Composable
fun TopBar(
    @StringRes titleRes: Int,
    onBackButtonClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Arguments are passed by position, so their order must match the String overload's
    // parameters.
    TopBar(
        stringResource(titleRes),
        onBackButtonClick,
        actions,
        content
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    title: String,
    onBackButtonClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The container uses primaryColor, and the title, navigation icon and action icons all use
    // onPrimaryColor for contrast.
    Scaffold(
        topBar = {
            val colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(R.color.primaryColor),
                navigationIconContentColor = colorResource(R.color.onPrimaryColor),
                titleContentColor = colorResource(R.color.onPrimaryColor),
                actionIconContentColor = colorResource(R.color.onPrimaryColor)
            )
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    // The back button is only shown when a click handler is given
                    if (onBackButtonClick != null) {
                        // The earlier null check smart-casts the parameter, so it can be called
                        // directly, because parameters cannot be reassigned.
                        IconButton(onClick = {
                            onBackButtonClick()
                        }){
                            Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.shell_back))
                        }
                    }
                },
                actions = actions,
                colors = colors,
            )
        },
        content = {
            innerPadding -> Box(modifier = Modifier.padding(innerPadding)){
                // The Box applies innerPadding so content starts below the top bar instead of
                // underneath it.
                content()
            }
        }
    )
}
