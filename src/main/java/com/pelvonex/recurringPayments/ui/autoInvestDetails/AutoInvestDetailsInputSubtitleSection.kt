/*
 * Shows, at the top of the auto-invest details form, the investment plan held in the content state
 * through the shared plan row, with a localized title and no status, so no badge is drawn.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIState
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIStateViewState
import com.pelvonex.xui.compose.lokaliseString

/**
 * The head of the amount form: the plan the auto-invest pays into.
 */
@Composable
internal fun AutoInvestDetailsInputSubtitleSection(content: AutoInvestDetailsState.Content) {
    // Enabled and highlighted keep their defaults, and the plan's icon resource id is turned into
    // the image type the row takes.
    AutoInvestPortfolioAIState(
        viewState = AutoInvestPortfolioAIStateViewState(
            title = lokaliseString(R.string.Ww),
            name = content.investmentPlanInfo.name,
            image = content.investmentPlanInfo.iconResourceId.unwrapResId(),
        ),
        modifier = Modifier.fillMaxWidth(),
    )
}
