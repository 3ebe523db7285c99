/*
 * Draws a two-part placeholder: a row with an 80 dp bar at the start and a 24 dp square at the far
 * end, and below it a 240 dp bar. The outer column pads every side by contentPadding and puts
 * rowSpacing between the row and the bar. All block sizes are fixed dp values, so only the gap
 * inside the row changes with screen width. The preview renders it in light and dark themes and at
 * several font scales.
 */
package com.pelvonex.neworder.common.components.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun SkeletonPriceAlerts(
    modifier: Modifier = Modifier,
) {
    // Horizontal and vertical padding both use contentPadding, so the inset is the same on all
    // four sides.
    Column(
        modifier = modifier.padding(
            horizontal = AppTheme.dimens.contentPadding,
            vertical = AppTheme.dimens.contentPadding
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.rowSpacing),
        horizontalAlignment = Alignment.Start
    ) {

        // fillMaxWidth gives the row the full padded width, and that width is what the spacer
        // below splits off.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SkeletonItem(
                modifier = Modifier
                    .height(16.dp)
                    .width(80.dp)
            )
            // The weighted spacer takes whatever width the two blocks leave over, which pushes the
            // square to the row's end at any screen width.
            Spacer(modifier = Modifier.weight(1f))
            SkeletonItem(
                modifier = Modifier.size(24.dp)
            )
        }

        // This bar has a fixed 240 dp width and is not stretched, so on narrow screens it can be
        // wider than the padded area.
        SkeletonItem(
            modifier = Modifier
                .height(20.dp)
                .width(240.dp)
        )
    }
}

@PreviewLightDark
@PreviewFontScale
@Composable
private fun Preview() {
    AppThemePreview {
        SkeletonPriceAlerts()
    }
}
