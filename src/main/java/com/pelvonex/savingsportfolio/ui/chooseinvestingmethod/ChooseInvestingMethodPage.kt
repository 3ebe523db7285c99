/*
 * Draws the investing-method choice screen purely from a ChooseInvestingMethodState and reports
 * every user action through the single onNewEvent callback, holding no state of its own. Clicking
 * a method box only emits OnInvestingMethodSelected, and the checked box changes only once the
 * caller passes back a state with a different investingMethod. The toolbar back icon emits
 * OnBackClick and the bottom continue button emits OnNextClick. Neither event carries the
 * selection, so whoever handles them must read the method from its own state. A full-size loader
 * is layered over the content while showLoading is true.
 */
package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.savingsportfolio.domain.model.InvestingMethod
import com.pelvonex.savingsportfolio.ui.common.compose.RPSavingsInvestMethodBoxViewState
import com.pelvonex.savingsportfolio.ui.common.compose.RPSavingsInvestMethodBox
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R
import com.pelvonex.designsystem.profit.R as DesignSystemR

/**
 * Callers must recompose this with each new state. If the state stays fixed, the originally
 * checked box stays checked no matter which box is clicked, because isChecked is computed only
 * from state.investingMethod.
 */
@Composable
fun ChooseInvestingMethodPage(
    state: ChooseInvestingMethodState,
    onNewEvent: (ChooseInvestingMethodEvent) -> Unit,
) {
    // Scaffold supplies paddingValues for the top and bottom bars, and the Column applies them so
    // the two boxes are not hidden under the toolbar or the continue button.
    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.Text(
                    ValueTextViewState(
                        value = ReturnValue.Default(lokaliseString(R.string.choose_investing_method_title)),
                    ),
                ),
                leading = ToolbarLeading.createBackIcon {
                    // The page only emits the event here, and leaving the screen is up to the
                    // handler.
                    onNewEvent(ChooseInvestingMethodEvent.OnBackClick)
                },
            )
        },
        bottomBar = {
            ButtonNew(
                text = lokaliseString(R.string.choose_investing_method_continue),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.XL,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.contentPadding)
                    .padding(bottom = AppTheme.dimens.contentPadding)
                    .testTag("ChooseInvestingMethodContinueButton"),
                onClick = {
                    onNewEvent(ChooseInvestingMethodEvent.OnNextClick)
                },
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = AppTheme.dimens.contentPadding)
                .fillMaxSize(),
        ) {
            // Centred headline above the options. Its bottom padding separates it from the first
            // box, while Arrangement.Center keeps the whole group vertically centred between the
            // bars.
            Text(
                text = lokaliseString(R.string.choose_investing_method_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.titleBottomPadding),
                color = AppTheme.tokensNew.text.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typographyNew.title,
            )

            // Auto
            RPSavingsInvestMethodBox(
                RPSavingsInvestMethodBoxViewState(
                    title = lokaliseString(R.string.choose_investing_method_auto_title),
                    subtitle = lokaliseString(R.string.choose_investing_method_auto_description),
                    iconRes = DesignSystemR.drawable.ic_invest_method_auto,
                    isChecked = state.investingMethod == InvestingMethod.AUTO,
                ),
                onClick = {
                    onNewEvent(ChooseInvestingMethodEvent.OnInvestingMethodSelected(investingMethod = InvestingMethod.AUTO))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.contentPadding),
            )

            // Manual
            RPSavingsInvestMethodBox(
                RPSavingsInvestMethodBoxViewState(
                    title = lokaliseString(R.string.choose_investing_method_manual_title),
                    subtitle = lokaliseString(R.string.choose_investing_method_manual_description),
                    iconRes = DesignSystemR.drawable.ic_invest_method_manual,
                    isChecked = state.investingMethod == InvestingMethod.MANUAL,
                ),
                onClick = {
                    onNewEvent(ChooseInvestingMethodEvent.OnInvestingMethodSelected(investingMethod = InvestingMethod.MANUAL))
                },
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }

        // Placed after the Column in the same content slot so it overlaps the Column and is drawn
        // on top of it. Unlike the Column, it uses fillMaxSize without paddingValues.
        if (state.showLoading) {
            Loader(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Preview entry that renders the page with the default state, so the Auto box appears checked. Its
 * no-op handler means clicks change nothing.
 */
@Composable
private fun ChooseInvestingMethodPagePreview() {
    AppThemePreview {
        ChooseInvestingMethodPage(
            state = ChooseInvestingMethodState()
                .copy(showLoading = false),
            onNewEvent = {},
        )
    }
}
