/*
 * Draws a loading placeholder for a ticket screen as a fixed vertical stack of SkeletonItem bars,
 * rows of bars and separators, sized from AppTheme.dimens and a few hard-coded dp widths. The
 * composable takes no state or data, so every call draws the same layout, and only the caller's
 * modifier on the outer column can change it. A private composable renders the stack inside
 * AppThemePreview.
 */
package com.pelvonex.neworder.cfd.ui.skeleton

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
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.xui.compose.AppThemePreview

/**
 * The caller's modifier is applied only to the outer Column, after which fillMaxWidth is chained.
 * None of the children receive it, so they keep their own sizes whatever the caller passes.
 */
@Composable
fun CfdTicketSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding is applied before height, so the bar is headerMinHeight tall and its slot grows by
        // twice contentPadding.
        com.pelvonex.neworder.common.components.skeleton.SkeletonItem(
            Modifier
                .padding(AppTheme.dimens.contentPadding)
                .height(AppTheme.dimens.headerMinHeight)
                .fillMaxWidth()
        )

        // This bar has horizontal padding only, so it sits directly below the header slot. The
        // only vertical gap between them is the bottom padding of the header.
        com.pelvonex.neworder.common.components.skeleton.SkeletonItem(
            Modifier
                .padding(horizontal = AppTheme.dimens.contentPadding)
                .height(AppTheme.dimens.buttonHeightL)
                .fillMaxWidth()
        )

        // This bar has a fixed width and no horizontal padding, so the Column's CenterHorizontally
        // alignment centres it instead of stretching it.
        com.pelvonex.neworder.common.components.skeleton.SkeletonItem(
            Modifier
                .padding(vertical = AppTheme.dimens.sectionSpacing)
                .height(AppTheme.dimens.spacing16)
                .width(255.dp)
        )

        // Two equal-width placeholders side by side
        Row(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // The Row has a bounded width and weighted children, so it takes the full width. The
            // two weights then split what is left after the spacedBy gap; for example, 328dp of
            // inner width with an 8dp gap gives each bar 160dp.
            repeat(2) {
                com.pelvonex.neworder.common.components.skeleton.SkeletonItem(
                    Modifier
                        .height(AppTheme.dimens.buttonHeightL)
                        .weight(1f)
                )
            }
        }

        // Padding before width makes the slot 200dp plus twice contentPadding wide, and the slot
        // is centred like the bar above.
        com.pelvonex.neworder.common.components.skeleton.SkeletonItem(
            Modifier
                .padding(horizontal = AppTheme.dimens.contentPadding, vertical = AppTheme.dimens.rowPaddingVertical)
                .height(AppTheme.dimens.spacing16)
                .width(200.dp)
        )

        Row(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.contentPadding, vertical = AppTheme.dimens.rowPaddingVertical),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            com.pelvonex.neworder.common.components.skeleton.SkeletonItem(Modifier.height(AppTheme.dimens.spacing16).width(132.dp))
            // The weighted Spacer takes all the width the two bars leave, which pushes the second
            // bar to the right edge of the padded row.
            Spacer(Modifier.weight(1f))
            com.pelvonex.neworder.common.components.skeleton.SkeletonItem(Modifier.height(AppTheme.dimens.spacing16).width(44.dp))
        }

        Row(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.contentPadding, vertical = AppTheme.dimens.rowPaddingVertical),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This row uses the same left and right pattern as the row above, but with two bars of
            // equal width.
            com.pelvonex.neworder.common.components.skeleton.SkeletonItem(Modifier.height(AppTheme.dimens.spacing16).width(92.dp))
            Spacer(Modifier.weight(1f))
            com.pelvonex.neworder.common.components.skeleton.SkeletonItem(Modifier.height(AppTheme.dimens.spacing16).width(92.dp))
        }

        // The bottom padding uses bottomPadding to set the gap above the first separator.
        com.pelvonex.neworder.common.components.skeleton.SkeletonItem(
            Modifier
                .padding(start = AppTheme.dimens.contentPadding, top = AppTheme.dimens.rowPaddingVertical, end = AppTheme.dimens.contentPadding, bottom = AppTheme.dimens.bottomPadding)
                .height(AppTheme.dimens.skeletonHeight)
                .width(91.dp)
        )

        // Two rows, each preceded by a separator
        repeat(2) {
            // Because the separator comes first in each pass, the stack ends with a row and never
            // with a trailing separator.
            SeparatorNew()
            Row(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.contentPadding, vertical = AppTheme.dimens.rowPaddingVertical),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // These rows use spacing12 rather than spacing16 for the bar height, so they are
                // lower than the label rows above.
                com.pelvonex.neworder.common.components.skeleton.SkeletonItem(Modifier.height(AppTheme.dimens.spacing12).width(91.dp))
                Spacer(Modifier.weight(1f))
                com.pelvonex.neworder.common.components.skeleton.SkeletonItem(Modifier.height(AppTheme.dimens.spacing12).width(40.dp))
            }
        }

    }
}

/**
 * Renders the skeleton with the default Modifier inside AppThemePreview, so the dimensions come
 * from the theme.
 */
@Composable
private fun CfdTicketSkeletonScreenPreview() {
    AppThemePreview {
        CfdTicketSkeleton()
    }
}
