/*
 * Draws a rounded placeholder box whose fill colour keeps shifting between the theme's skeleton
 * and separator colours, and previews it as a row of three bars above a large block. The caller's
 * modifier sets the size and position, and SkeletonItem adds only the animated background and the
 * corner shape.
 */
package com.pelvonex.neworder.common.components.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Shows a 16 dp row of three bars above one block that fills the rest of the column.
 */
@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier
                    .height(16.dp)
                    .fillMaxWidth()) {
                // The bar weights 5, 3 and 1 plus two spacers of weight 1 add up to 11, so this
                // bar gets 5/11 of the row width.
                SkeletonItem(modifier = Modifier
                    .fillMaxHeight()
                    .weight(5f))
                Spacer(modifier = Modifier.weight(1f))
                SkeletonItem(modifier = Modifier
                    .fillMaxHeight()
                    .weight(3f))
                Spacer(modifier = Modifier.weight(1f))
                SkeletonItem(modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f))
            }
            // Inside the Column, weight(1f) gives this block the height left below the 16 dp row.
            // The 16 dp padding sits before the background added in SkeletonItem, so the coloured
            // area is inset.
            SkeletonItem(modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .weight(1f))
        }
    }
}

@Composable
fun SkeletonItem(modifier: Modifier) {
    // Pulses the placeholder colour back and forth between the two skeleton colours
    val transition = rememberInfiniteTransition(label = "SkeletonTransition")
    // The value runs linearly from 0 to 1 in 600 ms and then back again, so one full cycle takes
    // 1200 ms.
    val progress: State<Float> = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 600, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "SkeletonProgress"
    )
    // Reading progress.value here recomposes the box on every frame. A fraction of 0.5 gives the
    // colour halfway between the two theme colours.
    Box(
        modifier = modifier
            .background(
                lerp(
                    start = AppTheme.tokensNew.colors.skeleton,
                    stop = AppTheme.tokensNew.colors.separator,
                    fraction = progress.value
                ),
                RoundedCornerShape(CornerSize(AppTheme.dimens.cornerRadius))
            )
    )
}
