/*
 * Lays out the onboarding screen as a stateless composable: a toolbar with a back arrow, the
 * header near the top, and two full-width buttons pushed to the bottom. It holds no state of its
 * own. Each click is handed up, the buttons as OnboardingEvent values and the arrow as
 * onBackClick, so the caller decides what happens. Test tags name each part so UI tests can find
 * it.
 */
package com.pelvonex.savingsportfolio.ui.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * The start screen: the investment plans header, the start-saving button and the ETF explanation
 * link, each sending its event.
 */
@Composable
internal fun OnboardingPage(
    onEvent: (OnboardingEvent) -> Unit,
    onBackClick: () -> Unit,
) {
    // The Scaffold's inner padding is applied first, so the column starts below the toolbar. The
    // horizontal spacing is then added inside that padding.
    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.createText(lokaliseString(R.string.investment_plans_title)),
                modifier = Modifier.testTag("SavingsOnboardingToolbar"),
                leading = ToolbarLeading.createBackIcon(onBackClick),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = AppTheme.dimens.spacingMedium),
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacingMedium))
            Text(
                text = lokaliseString(R.string.savings_onboarding_header),
                modifier = Modifier.testTag("SavingsOnboardingHeader"),
                style = AppTheme.typographyNew.header,
                color = AppTheme.tokensNew.text.primary,
            )
            // This spacer takes whatever height the column has left, which keeps the two buttons
            // at the bottom on any screen height.
            Spacer(modifier = Modifier.weight(1f))
            // The ghost link sits above the primary button and has no vertical padding of its own.
            ButtonNew(
                text = lokaliseString(R.string.savings_onboarding_learn_more_etf),
                style = ButtonNew.Style.GHOST,
                size = ButtonNew.Size.XL,
                onClick = { onEvent(OnboardingEvent.OnLearnMoreAboutETFClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("SavingsOnboardingLearnMoreEtf"),
            )
            // The vertical padding here also sets the gap between the last button and the bottom
            // of the screen.
            ButtonNew(
                text = lokaliseString(R.string.savings_onboarding_start_saving),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.XL,
                onClick = { onEvent(OnboardingEvent.OnStartSavingButtonClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.dimens.spacingMedium)
                    .testTag("SavingsOnboardingStartSaving"),
            )
        }
    }
}
