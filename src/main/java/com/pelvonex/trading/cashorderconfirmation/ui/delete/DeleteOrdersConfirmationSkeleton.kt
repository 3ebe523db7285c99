/*
 * Draws a placeholder layout for the delete-orders confirmation screen, built from SkeletonItem
 * blocks sized to resemble the final widgets. The public composable stacks a top bar, an
 * instrument row, a positions list and a bottom button inside a full-size, horizontally padded
 * column. A weighted spacer pushes the button to the bottom. Only the back icon is interactive: it
 * forwards taps to the caller's onBackClicked, so the user can leave from this placeholder state.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.trading.cashorderconfirmation.ui.components.SkeletonItem
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun DeleteOrdersConfirmationSkeleton(
    onBackClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopbarSkeleton(onBackClicked = onBackClicked)
        InstrumentSkeleton()
        PositionsSkeleton()
        // The weighted spacer takes all vertical space left after the three upper sections, which
        // keeps ButtonSkeleton at the bottom; this relies on the Column having fillMaxSize.
        Spacer(Modifier.weight(1f))
        ButtonSkeleton()
    }
}

@Composable
private fun TopbarSkeleton(
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(AppTheme.dimens.topbarHeight)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconNew(
            icon = ProfitIcons.Back.icon,
            size = IconNew.Size.M,
            modifier = Modifier.clickable {
                onBackClicked.invoke()
            }
        )
        // Equal weighted spacers on both sides split the free width, so the title block sits
        // between them.
        Spacer(Modifier.weight(1f))
        SkeletonItem(
            Modifier
                .height(20.dp)
                .width(167.dp)
        )
        Spacer(Modifier.weight(1f))
        // This fixed 24 dp spacer mirrors the back icon on the left, so the title placeholder
        // stays roughly centred instead of being shifted right.
        Spacer(
            Modifier
                .width(
                    24.dp
                )
        )
    }
}

@Composable
private fun InstrumentSkeleton() {
    Row(
        modifier = Modifier
            .padding(
                vertical = AppTheme.dimens.large
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 24 dp square block at the start of the row.
        SkeletonItem(
            Modifier
                .height(24.dp)
                .width(24.dp)
        )
        // Padding comes before width here, so the 162 dp width applies to the content inside the
        // padding. Both fillMaxWidth bars are therefore exactly 162 dp wide.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.medium
                )
                .width(162.dp),
            verticalArrangement = Arrangement.spacedBy(
                AppTheme.dimens.medium
            ),
            horizontalAlignment = Alignment.Start
        ) {
            SkeletonItem(
                Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )

            SkeletonItem(
                Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
        }
        // This weighted spacer pushes the 80 dp column against the row's end edge.
        Spacer(Modifier.weight(1f))
        // The heights run 12 dp then 16 dp, the reverse of the left column's 16 then 12.
        Column(
            modifier = Modifier.width(80.dp),
            verticalArrangement = Arrangement.spacedBy(
                AppTheme.dimens.medium
            ),
            horizontalAlignment = Alignment.Start
        ) {
            SkeletonItem(
                Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )

            SkeletonItem(
                Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
        }
    }
}

@Composable
private fun PositionsSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = AppTheme.dimens.large
            ),
        verticalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.spacingXxs
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // A 12 dp header bar followed by 24 dp rows, all separated by spacingXxs.
        SkeletonItem(
            Modifier
                .height(
                    12.dp
                )
                .fillMaxWidth()
        )
        // Always three rows; the count does not depend on any data.
        repeat(3) {
            SkeletonItem(
                Modifier
                    .height(
                        24.dp
                    )
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
private fun ButtonSkeleton() {
    // Padding is applied before height, so the bottom margin is added outside the bar and the bar
    // itself stays 48 dp tall.
    SkeletonItem(
        Modifier
            .padding(
                bottom = AppTheme.dimens.large
            )
            .fillMaxWidth()
            .height(48.dp)
    )
}

/**
 * Renders the skeleton inside AppThemePreview with a no-op back handler.
 */
@Composable
private fun CfdNewOrderSkeletonScreenPreview() {
    AppThemePreview {
        DeleteOrdersConfirmationSkeleton { }
    }
}
