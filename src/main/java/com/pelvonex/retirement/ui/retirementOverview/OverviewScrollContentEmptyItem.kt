/*
 * Renders the "almost ready" state as a lazy-list item. It shows a medium-size state item with the
 * almost-ready title, description and image. The item fills its space and is padded horizontally
 * by the theme's large spacing. A top padding of the same spacing is added only when the screen is
 * not small.
 */
package com.pelvonex.retirement.ui.retirementOverview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.retirement.R

private class OverviewScrollContentEmptyItem(
    private val strings: RetirementOverviewStrings,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Evaluated once in the item's composition and captured by the composed block below. It is
        // true on screens that are not small.
        val addTopPadding = !isScreenSmall()
        StateItem(
            title = strings.almostReadyTitle,
            description = strings.almostReadyDescription.simple(),
            graphicType = StateItem.GraphicType.Image(
                image = ProfitImageType.Res(R.drawable.img_retirement_almost_ready)
            ),
            size = StateItem.Size.M,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppTheme.dimens.spacingL)
                .composed {
                    // The block returns the modifier itself when no top padding is wanted, so the
                    // chain continues to the test tag unchanged.
                    if (addTopPadding) {
                        then(Modifier.padding(top = AppTheme.dimens.spacingL))
                    } else {
                        this
                    }
                }
                .testTag("OverviewAlmostReadyPage"),

            )
    }
}
