/*
 * Shows the header of the auto-invest details list, a block naming the chosen investment plan with
 * its icon under a localized title.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIState
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIStateViewState
import com.pelvonex.xui.compose.lokaliseString

private class AutoInvestPortfolioHeaderItem(
    private val content: AutoInvestDetailsState.Content,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {

        // The title is the localized string R.string.Ww; name and icon come from
        // content.investmentPlanInfo, the icon's resource id going through unwrapResId first, and
        // the block fills the full width.
        AutoInvestPortfolioAIState(
            viewState = AutoInvestPortfolioAIStateViewState(
                title = lokaliseString(R.string.Ww),
                name = content.investmentPlanInfo.name,
                image = content.investmentPlanInfo.iconResourceId.unwrapResId()
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
