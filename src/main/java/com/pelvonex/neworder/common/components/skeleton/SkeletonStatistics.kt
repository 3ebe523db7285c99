/*
 * Shows a placeholder column made of a short header bar, two full-width 69 dp blocks and a
 * full-width 56 dp block at the end. sectionSpacing sets the gaps between these children. The
 * header and the last block add their own padding on top of those gaps. The preview renders it in
 * light and dark themes and at several font scales.
 */
package com.pelvonex.neworder.common.components.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun SkeletonStatistics(
    modifier: Modifier = Modifier,
) {
    // Only horizontal padding is set here; the vertical space comes from the first and last
    // children's own padding.
    Column(
        modifier = modifier.padding(horizontal = AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom padding adds to the column's sectionSpacing gap, so the header is followed by
        // two sectionSpacing gaps before the first block.
        SkeletonItem(
            modifier = Modifier
                .padding(top = AppTheme.dimens.contentPadding, bottom = AppTheme.dimens.sectionSpacing)
                .width(91.dp)
                .height(16.dp)
        )

        repeat(2) {
            SkeletonItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(69.dp)
            )
        }

        // bottomPadding is applied inside the column, so it keeps space below the last block as
        // part of this component's height.
        SkeletonItem(
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.bottomPadding)
                .fillMaxWidth()
                .height(56.dp)
        )
    }
}


@PreviewLightDark
@PreviewFontScale
@Composable
private fun Preview() {
    AppThemePreview {
        SkeletonStatistics()
    }
}
