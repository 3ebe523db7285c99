/*
 * Renders the order summary screen for a recurring payment, showing a loading indicator, an error
 * view with retry, or a scrollable content list chosen by YourOrderSummaryState. User actions
 * leave only as YourOrderSummaryEvent values passed to onNewEvent. The only local state is one
 * LazyListState, which both the toolbar elevation and the list read. The content list stacks an
 * optional portfolio card, the section for the chosen payment method, bank transfer extras,
 * consent checkboxes and a closing spacer. A ScrollToBottom effect scrolls to the last item and
 * then sends OnScrolled back through onNewEvent.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.CheckboxWithLabel
import com.pelvonex.designsystem.profit.utils.text.UnderlineStyle
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.designsystem.profit.utils.text.underlined
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.components.AnimatedVisibilityAndElevationWrapper
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIState
import com.pelvonex.recurringPayments.ui.common.Error
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.bankTransfer.BankTransferContent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.debitCard.DebitCardContent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.myXTBAccount.MyXTBAccountContent
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.bankTransfer.BankTransferWarningNotification
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.bankTransfer.Disclaimer
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import kotlinx.collections.immutable.persistentListOf

/**
 * Wraps the state-specific body in a Scaffold with a back toolbar and a bottom-centred execute
 * button. The Scaffold is given no bottom window inset, so each body branch consumes the Scaffold
 * padding and then applies safeDrawingPadding itself.
 */
@Composable
fun YourOrderSummaryPage(
    state: YourOrderSummaryState,
    onNewEvent: (YourOrderSummaryEvent) -> Unit,
    effect: YourOrderSummaryEffect,
) {
    // Created here rather than in Content so the toolbar can take its elevation from the same
    // scroll position the list uses.
    val lazyListState = rememberLazyListState()

    // The execute button is shown only for Content with a payment method other than NotSet. When
    // it is hidden its state is forced to DISABLED, and the cast to Content succeeds because
    // isVisible already implies it.
    Scaffold(
        topBar = {
            Toolbar(
                leading = ToolbarLeading.createBackIcon {
                    // Back navigation is left to the event receiver; the page itself does not pop
                    // anything.
                    onNewEvent(YourOrderSummaryEvent.OnBackClick)
                },
                elevation = lazyListState.lazyListElevation,
                title = ToolbarText.createText(lokaliseString(R.string.u60))
            )
        },
        floatingActionButton = {
            val isVisible =
                state is YourOrderSummaryState.Content && state.paymentContent !is PaymentContent.NotSet
            AnimatedVisibilityAndElevationWrapper(visible = isVisible) { wrapperModifier ->
                ButtonNew(
                    text = lokaliseString(R.string.n60),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = {
                        onNewEvent(YourOrderSummaryEvent.ExecuteYourOrderClick)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .then(wrapperModifier),
                    state = if (isVisible) (state as YourOrderSummaryState.Content).buttonState else ButtonNew.State.DISABLED,
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = AppTheme.tokensNew.background.primary,
        contentWindowInsets = WindowInsets(bottom = 0),
    ) { paddingValues ->
        when (state) {
            is YourOrderSummaryState.Content -> Content(state, paddingValues, onNewEvent, lazyListState, effect)
            // The retry lambda is remembered with onNewEvent as its key, so a new lambda is built
            // only when the handler changes.
            YourOrderSummaryState.Error -> Error(
                testTag = "YourOrderSummaryError",
                onRetryClick = remember(onNewEvent) { { onNewEvent(YourOrderSummaryEvent.OnReloadClick) } },
                contentPadding = paddingValues
            )
            // Consuming paddingValues before safeDrawingPadding stops insets that the Scaffold
            // padding already covers from being added a second time.
            YourOrderSummaryState.Loading -> Loader(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .consumeWindowInsets(paddingValues)
                        .safeDrawingPadding()
            )
        }
    }
}

/**
 * Builds the scrollable body for the Content state. Item order matters because the scroll effect
 * targets the last index and the spacing rules depend on which items are present.
 */
@Composable
private fun Content(
    content: YourOrderSummaryState.Content,
    values: PaddingValues,
    onNewEvent: (YourOrderSummaryEvent) -> Unit,
    state: LazyListState,
    effect: YourOrderSummaryEffect,
) {
    // Keyed on effect, so the block runs again only when the effect value changes, not on every
    // recomposition.
    LaunchedEffect(effect) {
        if (effect == YourOrderSummaryEffect.ScrollToBottom) {
            // The target index is the item count minus one. With a portfolio card, the payment
            // section, two consents and the spacer there are 5 items, so it scrolls to index 4.
            state.scrollToItem(state.layoutInfo.totalItemsCount - 1)
            // Sent only after scrollToItem returns, so the receiver learns that the scroll has
            // finished.
            onNewEvent(YourOrderSummaryEvent.OnScrolled)
        }
    }

    // Read once per composition so that consent link lambdas can open their uri without reading
    // the composition local inside a click.
    val uriHandle = LocalUriHandler.current

    // Only the MyXTBAccount variant gets bottom content padding of itemSpacing; every other
    // variant gets 0.dp.
    LazyColumn(
        modifier = Modifier
            .padding(values)
            .consumeWindowInsets(values)
            .safeDrawingPadding(),
        state = state,
        contentPadding = PaddingValues(
            bottom = if (content.paymentContent is PaymentContent.MyXTBAccount) AppTheme.dimens.itemSpacing else 0.dp
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing, Alignment.Top),
    ) {
        // The portfolio card is added only when its view state is non-null; otherwise no list item
        // is emitted for it.
        content.autoInvestPortfolioAIStateViewState?.let { autoInvestPortfolioAIState ->
            item {
                AutoInvestPortfolioAIState(
                    viewState = autoInvestPortfolioAIState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                )
            }
        }

        // For bank transfer, a warning is placed above the payment section and a disclaimer below
        // it, in the item at 178.
        if (content.paymentContent is PaymentContent.BankTransfer) {
            item { BankTransferWarningNotification() }
        }

        // This item is always emitted, even for NotSet, so it always counts toward
        // totalItemsCount.
        item {
            when (content.paymentContent) {
                is PaymentContent.MyXTBAccount -> MyXTBAccountContent(
                    myXTBAccount = content.paymentContent,
                    onNewEvent = {},
                )

                is PaymentContent.BankTransfer -> BankTransferContent(
                    transfer = content.paymentContent,
                    modifier = Modifier.padding(top = AppTheme.dimens.itemSpacing)
                )

                is PaymentContent.DebitCard -> DebitCardContent(
                    debitCard = content.paymentContent,
                    onSeeDebitCardsClick = { onNewEvent(YourOrderSummaryEvent.OnSeeDebitCardsClick) },
                    onNewEvent = {},
                )

                // NotSet draws nothing, and the execute button is also hidden in this case.
                PaymentContent.NotSet -> Unit
            }
        }

        if (content.paymentContent is PaymentContent.BankTransfer) {
            item { Disclaimer(modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding)) }
        }

        (content.consent as? Consent.KID)?.let { consent ->
            itemsIndexed(consent.consents) { index, kidConsentItem ->
                val title = kidConsentItem.text.underlined(style = UnderlineStyle.STRONG)
                // The checkbox shows the checked value it is given; this composable never toggles
                // it locally.
                val checked = kidConsentItem.isChecked
                val url = kidConsentItem.uri
                // When uri is null, onLinkClick stays null, so no tag click handler is passed to
                // the checkbox.
                val onLinkClick: ((Int) -> Unit)? = url?.let {
                    // Keyed on both the handler and the url, so a changed link rebuilds the lambda
                    // instead of opening the old address.
                    remember(uriHandle, url) { { _: Int -> uriHandle.openUri(url) } }
                }
                // ERROR only when showReminder is set. The helper message below shows whenever
                // helperText is non-null, whatever showReminder is.
                val state =
                    if (kidConsentItem.showReminder) CheckboxWithLabel.State.ERROR else CheckboxWithLabel.State.ENABLED
                // A null helperText stays null, and in that case no helper message is passed.
                val message = kidConsentItem.helperText?.toTextData()
                // The new Boolean is ignored. Each click sends OnKIDConsentClick carrying the
                // item's text, and the receiver must update isChecked in state for the box to
                // change.
                CheckboxWithLabel(
                    text = title,
                    checked = checked,
                    onCheckedChange = remember(onNewEvent, kidConsentItem) {
                        { _: Boolean ->
                            onNewEvent(
                                YourOrderSummaryEvent.OnKIDConsentClick(
                                    consentText = kidConsentItem.text,
                                )
                            )
                        }
                    },
                    // Extra space above the first consent and below the last one
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .padding(
                            top = if (index == 0) AppTheme.dimens.itemSpacing else 0.dp,
                            bottom = if (index == consent.consents.lastIndex) AppTheme.dimens.bottomSpacing else 0.dp,
                        ),
                    state = state,
                    onTagClick = onLinkClick,
                    helperText = message
                )
            }
        }

        // Always the last item, so the list is never empty and the scroll index in the effect is
        // at least 0. Through spacedBy it also adds one itemSpacing gap after the previous item.
        item { Spacer(Modifier) }
    }
}

// region previews

@Preview
@Composable
private fun YourOrderSummaryErrorPreview() {
    // Only the error view is drawn, so the ScrollToBottom effect passed here is never read.
    AppThemePreview {
        YourOrderSummaryPage(
            state = YourOrderSummaryState.Error,
            onNewEvent = {},
            effect = YourOrderSummaryEffect.ScrollToBottom,
        )
    }
}

@Preview
@Composable
private fun YourOrderSummaryMyXTBAccountPagePreview() {
    AppThemePreview {
        // Calls Content directly with zero padding, so this preview shows no toolbar and no
        // execute button. With Consent.None, no checkboxes are drawn.
        Content(
            content = YourOrderSummaryState.Content(
                paymentContent = PaymentContent.MyXTBAccount(
                    myXTBAccountPaymentMethod = PaymentMethod.MyXTBAccount(
                        name = "My account",
                        subtitle = "USD 123.45",
                        isFreeMarginSufficient = true,
                    ),
                    investmentDetails = persistentListOf(),
                ),
                consent = Consent.None,
                autoInvestPortfolioAIStateViewState = null,
            ),
            onNewEvent = {},
            state = rememberLazyListState(),
            effect = YourOrderSummaryEffect.ScrollToBottom,
            values = PaddingValues(0.dp)
        )
    }
}

@Preview
@Composable
private fun YourOrderSummaryBankTransferPagePreview() {
    AppThemePreview {
        // Shows the bank transfer layout with the warning item above the section and the
        // disclaimer item below it, both with empty detail lists.
        Content(
            content = YourOrderSummaryState.Content(
                paymentContent = PaymentContent.BankTransfer(
                    bankTransferDetails = persistentListOf(),
                    investmentDetails = persistentListOf(),
                ),
                consent = Consent.None,
                autoInvestPortfolioAIStateViewState = null,
            ),
            onNewEvent = {},
            state = rememberLazyListState(),
            effect = YourOrderSummaryEffect.ScrollToBottom,
            values = PaddingValues(0.dp)
        )
    }
}

@Preview
@Composable
private fun YourOrderSummaryDebitCardPagePreview() {
    AppThemePreview {
        // Shows the debit card section. Its card-list click event is dropped here because
        // onNewEvent is empty.
        Content(
            content = YourOrderSummaryState.Content(
                paymentContent = PaymentContent.DebitCard(
                    debitCardPaymentMethod = PaymentMethod.DebitCard(
                        name = "ImieTattoo cos znow dwadz",
                        fee = "59046·····926966",
                    ),
                    investmentDetails = persistentListOf(),
                    includedFee = "",
                    cardId = 1,
                ),
                consent = Consent.None,
                autoInvestPortfolioAIStateViewState = null,
            ),
            onNewEvent = {},
            state = rememberLazyListState(),
            effect = YourOrderSummaryEffect.ScrollToBottom,
            values = PaddingValues(0.dp)
        )
    }
}
// endregion previews
