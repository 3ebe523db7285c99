/*
 * Lays out a ticket-shaped loading placeholder as a vertical stack of SkeletonItem blocks, closed
 * by a SeparatorNew. The blocks are sized mostly from AppTheme.dimens, with a few fixed dp widths.
 * Children are centred horizontally, so a block narrower than the column sits in the middle unless
 * a Row places it. Three Rows use weight(1f), either to split the width evenly or to push a pair
 * of blocks to opposite edges.
 */
package com.pelvonex.neworder.cash.ui.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.neworder.common.components.skeleton.SkeletonItem
import com.pelvonex.xui.compose.AppThemePreview

/**
 * The caller's modifier comes first and fillMaxWidth is added after it, so the column always asks
 * for the full width it is offered.
 */
@Composable
fun CashTicketSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before height, so headerMinHeight sizes the block itself and the padding
        // adds space on all four sides around it.
        SkeletonItem(
            modifier = Modifier.padding(
                AppTheme.dimens.horizontalPadding
            )
                .height(AppTheme.dimens.headerMinHeight)
                .fillMaxWidth()
        )

        SkeletonItem(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.horizontalPadding)
                .height(AppTheme.dimens.buttonHeightL)
                .fillMaxWidth()
        )

        // This block has no horizontal padding and a fixed 255 dp width, so the column's
        // CenterHorizontally places it in the middle.
        SkeletonItem(
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.verticalPadding)
                .height(AppTheme.dimens.spacing16)
                .width(255.dp)
        )

        // The two weighted blocks share what is left after the gap. With a width W inside the
        // padding, each gets (W − itemSpacing) / 2.
        Row(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                    bottom = AppTheme.dimens.itemSpacing
                ),
            horizontalArrangement = Arrangement.spacedBy(
                space = AppTheme.dimens.itemSpacing
            ),
            verticalAlignment = Alignment.Top,
        ) {
            repeat(2) {
                SkeletonItem(
                    modifier = Modifier
                        .height(AppTheme.dimens.buttonHeightL)
                        .weight(1f)
                )
            }
        }

        // The weighted Spacer takes all the space between the two blocks, so the 132 dp block sits
        // at the start and the 44 dp block at the end.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.horizontalPadding,
                    vertical = AppTheme.dimens.rowPaddingVertical
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SkeletonItem(
                modifier = Modifier
                    .height(AppTheme.dimens.spacing16)
                    .width(132.dp)
            )

            Spacer(
                modifier = Modifier.weight(1f)
            )

            SkeletonItem(
                modifier = Modifier
                    .height(AppTheme.dimens.spacing16)
                    .width(44.dp)
            )
        }

        // Same split as the row above, with two 92 dp blocks pushed to opposite edges.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.horizontalPadding,
                    vertical = AppTheme.dimens.rowPaddingVertical
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SkeletonItem(
                modifier = Modifier
                    .height(AppTheme.dimens.spacing16)
                    .width(92.dp)
            )

            Spacer(
                modifier = Modifier.weight(1f)
            )

            SkeletonItem(
                modifier = Modifier
                    .height(AppTheme.dimens.spacing16)
                    .width(92.dp)
            )
        }

        // Start and end padding are equal, so the 91 dp block stays centred. Top and bottom
        // padding set its gap to the rows above and to the separator below.
        SkeletonItem(
            modifier = Modifier.padding(
                start = AppTheme.dimens.horizontalPadding,
                top = AppTheme.dimens.sectionTopPadding,
                end = AppTheme.dimens.horizontalPadding,
                bottom = AppTheme.dimens.bottomPadding
            )
                .height(AppTheme.dimens.skeletonHeight)
                .width(91.dp)
        )

        SeparatorNew()
    }
}

@PreviewLightDark
@Composable
private fun CashTicketSkeletonPreview() {
    AppThemePreview {
        CashTicketSkeleton()
    }
}
