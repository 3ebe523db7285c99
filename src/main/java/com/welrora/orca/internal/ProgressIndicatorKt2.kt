/*
 * Shows a looping themed Lottie animation as a busy indicator, square at the theme's icon size and
 * tinted with the buttons' progress colour.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrora.sdk.R

@Composable
internal fun ProgressIndicator() {
    val dimensions = Dimensions

    // Int.MAX_VALUE iterations keep the animation repeating for as long as it stays on screen.
    ThemedLottieAnimation(
        modifier = Modifier
            .width(dimensions.iconSize)
            .height(dimensions.iconSize),
        raw = R.raw.w,
        iterations = Int.MAX_VALUE,
        primary = OrcaTheme.colors.buttons.progress
    )
}
