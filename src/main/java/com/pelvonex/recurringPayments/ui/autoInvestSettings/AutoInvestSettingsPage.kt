/*
 * Draws the settings screen for each of its three states under one toolbar. Loading shows a
 * full-size loader. Error shows a retry that sends OnReloadClick. Content lists the plan row, the
 * payment section picked by payment type, and a delete button. Events reach the view model either
 * built here or passed through by the payment sections.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.autoInvestSettings.bankTransfer.BankTransferSettingsContent
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIState
import com.pelvonex.recurringPayments.ui.common.Error
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.debitCard.DebitCardContent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.myXTBAccount.MyXTBAccountContent
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString

/**
 * The settings of one auto-invest: the plan it pays into, what and how it pays, and its deletion.
 * Back goes to onBackClick, every other action to onEvent.
 */
@Composable
internal fun AutoInvestSettingsPage(
    state: AutoInvestSettingsState,
    onBackClick: () -> Unit,
    onEvent: (AutoInvestSettingsEvent) -> Unit,
) {
    // Remembered outside the state switch so that the toolbar elevation can read the list's scroll
    // and the list keeps its position across recompositions.
    val lazyListState = rememberLazyListState()
    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.createText(lokaliseString(R.string.auto_invest_details_title)),
                leading = ToolbarLeading.createBackIcon(onBackClick),
                elevation = lazyListState.lazyListElevation,
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues ->
        when (state) {
            // The Scaffold's padding keeps the loader below the toolbar.
            AutoInvestSettingsState.Loading -> Loader(modifier = Modifier.fillMaxSize().padding(paddingValues))
            is AutoInvestSettingsState.Error -> Error(
                testTag = "AutoInvestSettingsError",
                onRetryClick = { onEvent(AutoInvestSettingsEvent.OnReloadClick) },
                contentPadding = paddingValues,
            )
            is AutoInvestSettingsState.Content -> LazyColumn(
                modifier = Modifier.padding(paddingValues),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
            ) {
                // The plan row is optional: with a null view state, the list starts with the
                // payment section.
                state.autoInvestPortfolioAIStateViewState?.let { viewState ->
                    item {
                        // Padded horizontally here, because the LazyColumn itself takes only the
                        // Scaffold padding.
                        AutoInvestPortfolioAIState(
                            viewState = viewState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppTheme.dimens.horizontalPadding),
                        )
                    }
                }
                // This item is emitted for every payment type and draws nothing when the payment
                // is NotSet.
                item {
                    // Each payment type has its own section. The card and account sections get the
                    // shared event callback, and the card section also turns its see-cards click
                    // into OnSeeYourCardsClick with the shown card's id.
                    when (val paymentContent = state.paymentContent) {
                        is PaymentContent.MyXTBAccount -> MyXTBAccountContent(
                            myXTBAccount = paymentContent,
                            amount = state.id,
                            onNewEvent = onEvent,
                        )
                        is PaymentContent.DebitCard -> DebitCardContent(
                            amount = state.id,
                            debitCard = paymentContent,
                            onSeeDebitCardsClick = { onEvent(AutoInvestSettingsEvent.OnSeeYourCardsClick(paymentContent.cardId)) },
                            onNewEvent = onEvent,
                        )
                        is PaymentContent.BankTransfer -> BankTransferSettingsContent(
                            bankTransfer = paymentContent,
                            onEvent = onEvent,
                        )
                        PaymentContent.NotSet -> Unit
                    }
                }
                item {
                    // Delete carries this state's payment content, so the view model can build the
                    // matching payment flow for the delete screen.
                    ButtonNew(
                        text = lokaliseString(R.string.delete_auto_invest_title),
                        style = ButtonNew.Style.SECONDARY,
                        size = ButtonNew.Size.L,
                        onClick = { onEvent(AutoInvestSettingsEvent.OnDeleteClick(state.paymentContent)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.horizontalPadding)
                            .padding(bottom = AppTheme.dimens.bottomSpacing),
                    )
                }
            }
        }
    }
}
