/*
 * Draws a loading placeholder for the top bar. It has a working back icon followed by grey
 * skeleton shapes: two stacked bars where the title would be and two trailing squares. Only the
 * back icon responds to taps, and it forwards them to onBackClick.
 */
package com.pelvonex.neworder.common.components.skeleton

import androidx.compose.foundation.clickable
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

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons

@Composable
fun TopbarNewOrderSkeleton(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The row's height is fixed by the theme rather than by its contents, so the placeholder keeps
    // the same height whatever the skeleton shapes measure.
    Row(
        modifier = modifier
            .height(AppTheme.dimens.topbarHeight)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconNew(
            icon = ProfitIcons.Back.icon,
            size = IconNew.Size.M,
            modifier = Modifier
                .padding(start = AppTheme.dimens.horizontalPadding)
                .clickable { onBackClick() }
        )

        Spacer(Modifier.width(AppTheme.dimens.spacingSmall))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppTheme.dimens.horizontalPadding)
                .weight(weight = 1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
            horizontalAlignment = Alignment.Start
        ) {
            // Two bars are stacked here, separated by the theme spacing.
            repeat(2) {
                SkeletonItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppTheme.dimens.skeletonHeight)
                )
            }
        }

        Spacer(Modifier.width(AppTheme.dimens.spacingSmall))

        // The end padding of this first square is the gap between it and the second square.
        SkeletonItem(
            modifier = Modifier
                .padding(end = AppTheme.dimens.bottomSpacing)
                .height(AppTheme.dimens.skeletonSize)
                .width(AppTheme.dimens.skeletonSize),
        )

        // The second square's end padding matches the horizontal padding on the back icon's start,
        // so the row is inset equally at both edges.
        SkeletonItem(
            modifier = Modifier
                .padding(end = AppTheme.dimens.horizontalPadding)
                .height(AppTheme.dimens.skeletonSize)
                .width(AppTheme.dimens.skeletonSize),
        )
    }
}
