/*
 * Draws a placeholder box with rounded corners whose fill colour swings back and forth between the
 * theme's skeleton colour and its primary background. An infinite transition drives a progress
 * value that blends the two colours, and the caller's modifier supplies the size.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.xui.compose.AppThemePreview

@Composable
public fun SkeletonItem(modifier: Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "SkeletonTransition")
    // Progress runs from 0 to 1 over 600 ms and then reverses, so one full pulse takes 1200 ms. At
    // 0 the box shows the skeleton colour, and at 1 it shows the primary background.
    val progress = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(600, easing = androidx.compose.animation.core.FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "SkeletonProgress",
    )

    // The corner radius comes from the theme's dimens.
    val shape = RoundedCornerShape(CornerSize(AppTheme.dimens.cornerRadius))

    // Background pulses between the two skeleton colours.
    Box(
        modifier = modifier.background(
            color = lerp(
                AppTheme.tokensNew.colors.skeleton,
                AppTheme.tokensNew.background.primary,
                progress.value
            ),
            shape = shape,
        )
    )
}

@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        // A preview size of 120 by 16 dp gives the box a visible area.
        SkeletonItem(modifier = Modifier.size(width = 120.dp, height = 16.dp))
    }
}
