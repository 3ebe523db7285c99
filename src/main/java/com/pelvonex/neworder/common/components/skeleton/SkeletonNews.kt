/*
 * Lays out a loading placeholder as a column of fixed-size SkeletonItem blocks, with all spacing
 * taken from AppTheme.dimens so it follows the theme. A short header block comes first. Then two
 * identical groups follow, each with two single-line blocks above three thin full-width rows. A
 * wide block centered at the bottom closes the column. The preview renders it in light and dark
 * themes and at several font scales.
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
fun SkeletonNews(
    modifier: Modifier = Modifier,
) {
    // Padding is chained after the caller's modifier, so it sits inside any size the caller sets;
    // the bottom edge uses itemSpacing rather than contentPadding.
    Column(
        modifier = modifier
            .padding(
                start = AppTheme.dimens.contentPadding,
                top = AppTheme.dimens.contentPadding,
                end = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.itemSpacing
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonItem(
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.textRowSpacing)
                .height(16.dp)
                .width(49.dp)
        )

        // Each of the two passes emits the same group, giving 2 × (2 + 3) = 10 blocks here, or 12
        // in total with the header and the bottom block.
        repeat(2) {
            SkeletonItem(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.contentPadding, bottom = AppTheme.dimens.itemSpacing)
                    .height(16.dp)
                    .width(91.dp)
            )
            SkeletonItem(
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.itemSpacing)
                    .height(16.dp)
                    .width(200.dp)
            )
            // The nested column lets the three thin rows use the tighter textRowSpacing instead of
            // the padding gaps used above them.
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.textRowSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                repeat(3) {
                    // fillMaxWidth makes each row span the width left after the outer column's
                    // padding.
                    SkeletonItem(
                        modifier = Modifier
                            .height(12.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }
        // This align overrides the outer column's Start alignment for this block only, and the
        // sectionSpacing top padding separates it from the last group.
        SkeletonItem(
            modifier = Modifier
                .padding(top = AppTheme.dimens.sectionSpacing, bottom = AppTheme.dimens.contentPadding)
                .align(alignment = Alignment.CenterHorizontally)
                .height(40.dp)
                .width(120.dp)
        )
    }
}

@PreviewLightDark
@PreviewFontScale
@Composable
private fun Preview() {
    AppThemePreview {
        SkeletonNews()
    }
}
