/*
 * Holds a single shared composable lambda that draws a medium loader on a transparent background.
 */
package com.pelvonex.welcome.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew

internal object ComposableSingletons {

    // Loader shown by the welcome pager
    val pagerLambda: @Composable () -> Unit = {
        LoaderNew(size = LoaderNew.Size.M, backgroundColor = Color.Transparent)
    }
}
