/*
 * Draws a CircularProgressIndicator inside a Box that takes the caller's modifier, adds the
 * "Loader" test tag for UI tests, and defaults the tint to the theme's component indicator colour.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme

/**
 * A spinning progress indicator centred in the space the modifier gives it.
 */
@Composable
fun Loader(
    modifier: Modifier = Modifier,
    tint: Color = AppTheme.components.indicatorColor,
) {
    // The caller's modifier comes first and the tag is chained after it, so every Loader carries
    // the "Loader" tag.
    Box(
        modifier = modifier.testTag("Loader"),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = tint)
    }
}
