/*
 * Draws a filled circle in the given colour as a bullet, with its size and padding taken from the
 * theme's dimensions, plus a preview inside the theme's preview wrapper.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun BulletPoint(color: Color) {
    val dimens = AppTheme.dimens
    val padding = dimens.pix8
    // Height is reused as the width, so the canvas is square and drawCircle's default centre and
    // radius give a round dot.
    val height = dimens.pix6
    Canvas(
        modifier = Modifier
            .padding(start = padding, end = padding, top = padding)
            .height(height)
            .width(height)
    ) {
        drawCircle(color)
    }
}

@Composable
@Preview
private fun BulletPointPreview() {
    AppThemePreview {
        BulletPoint(color = Color.Black)
    }
}
