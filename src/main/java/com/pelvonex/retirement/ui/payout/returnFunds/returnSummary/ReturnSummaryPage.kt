/*
 * Renders the summary screen for returning funds as a Compose page driven by a ReturnSummaryState
 * whose content is a Resource. Loading shows a full-screen loader, error shows a state item with a
 * reload button, and success shows the amount rows, the consents and two action buttons. The page
 * keeps no state of its own beyond the scroll position. Every user action becomes a
 * ReturnSummaryEvent passed up through onNewEvent, so the caller decides what happens next and
 * feeds a new state back in.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary

import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnTaxState
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as ProfitR
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.retirement.ui.common.consents.ConsentItem
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.getElevation
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Lays out three label-value rows from strings that are already formatted; nothing is parsed or
 * calculated here, so netAmount is shown exactly as given rather than worked out from returnAmount
 * and taxAmount.
 */
@Composable
private fun ReturnAmountWithTaxSection(
    returnAmount: String,
    taxAmount: String,
    netAmount: String,
    currency: String,
) {
    // spacedBy puts spacingLarge between every child, the separator included, so the separator
    // sits with the same gap above and below it.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The first two rows build one value string with the currency appended, so with the
        // preview data "17 000,00" and "CZK" the row shows "17 000,00 CZK" at size S.
        SectionHeaderNewWithoutSubtitle(
            text = lokaliseString(R.string.xJ).simple(),
            type = SectionHeaderNew.Type.REGULAR,
            endSlot = { valueTextNew(ReturnValue.Default("$returnAmount $currency"), size = ValueTextNew.Size.S) },
        )
        SectionHeaderNewWithoutSubtitle(
            text = lokaliseString(R.string.zJ).simple(),
            type = SectionHeaderNew.Type.REGULAR,
            endSlot = { valueTextNew(ReturnValue.Default("$taxAmount $currency"), size = ValueTextNew.Size.S) },
        )
        // Splits the two upper rows from the net row beneath them.
        SeparatorNew()
        // Unlike the rows above, the net row keeps amount and currency apart, passing currency as
        // additionalInfo and drawing netAmount bold at size M; its type is left at the component
        // default instead of REGULAR.
        SectionHeaderNewWithoutSubtitle(
            text = lokaliseString(R.string.rJ).simple(),
            endSlot = {
                valueTextNew(
                    text = ReturnValue.Default(netAmount),
                    size = ValueTextNew.Size.M,
                    additionalInfo = currency,
                    bold = true,
                )
            },
        )
    }
}

/**
 * Stateless page: it only reads the given state and reports clicks through onNewEvent, so retries,
 * navigation and consent toggling all happen in whatever handles the events.
 */
@Composable
fun ReturnSummaryPage(
    state: ReturnSummaryState,
    onNewEvent: (ReturnSummaryEvent) -> Unit,
) {
    // One scroll state is read by getElevation for the top bar and also drives the success
    // column's verticalScroll, so both follow the same scroll position; it survives switches
    // between content states because it is remembered here and not inside the when branches.
    val scrollState = rememberScrollState()
    val backgroundColor = AppTheme.tokensNew.surface.primary
    // The top bar sits outside the when on content, so the back action is available while loading,
    // after an error and on success alike.
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                title = lokaliseString(R.string.AJ),
                elevation = scrollState.getElevation(),
                onBackClick = { onNewEvent(ReturnSummaryEvent.OnBackClick) },
                testTag = "ReturnSummaryTopBar",
            )
        },
        containerColor = backgroundColor,
        content = { paddingValues ->
            when (val resource = state.content) {
                is Resource.Loading -> {
                    LoaderNew(modifier = Modifier.fillMaxSize())
                }
                is Resource.Error -> {
                    // The error state offers a single primary button that sends OnReloadClick;
                    // this page does not retry anything itself.
                    StateItem(
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.screenPadding),
                        title = lokaliseString(R.string.wJ),
                        description = lokaliseString(R.string.vJ).simple(),
                        graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(ProfitR.drawable.Ql)),
                        firstButton = StateItem.Button(
                            text = lokaliseString(R.string.uJ),
                            style = ButtonNew.Style.PRIMARY,
                            onClick = { onNewEvent(ReturnSummaryEvent.OnReloadClick) },
                        ),
                    )
                }
                is Resource.Success -> {
                    // Net and tax amounts come from returnTaxState and the currency from
                    // payoutDataState, so one currency string labels all three rows.
                    val returnSummaryUiData = resource.data
                    // Side padding is spacingMedium, while top and bottom come from the scaffold's
                    // paddingValues to keep the content clear of the top bar; because the padding
                    // follows verticalScroll, it belongs to the scrolled content.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                            .padding(
                                start = AppTheme.dimens.spacingMedium,
                                top = paddingValues.calculateTopPadding(),
                                end = AppTheme.dimens.spacingMedium,
                                bottom = paddingValues.calculateBottomPadding(),
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        ReturnAmountWithTaxSection(
                            returnAmount = returnSummaryUiData.returnAmount,
                            taxAmount = returnSummaryUiData.returnTaxState.taxAmount,
                            netAmount = returnSummaryUiData.returnTaxState.netAmount,
                            currency = returnSummaryUiData.payoutDataState.currency,
                        )
                        // Secondary text placed between the amounts and the consents, with extra
                        // space above to set it apart from the amount section.
                        Text(
                            text = lokaliseString(R.string.yJ),
                            style = AppTheme.typographyNew.body,
                            color = AppTheme.tokensNew.text.secondary,
                            modifier = Modifier.padding(
                                top = AppTheme.dimens.spacingExtraLarge,
                                bottom = AppTheme.dimens.spacingMedium,
                            ),
                        )
                        // One ConsentItem is drawn per consent in list order; an empty list draws
                        // nothing, so the buttons follow the text directly. A checkbox change
                        // sends only the id ConsentItem hands back, and a bottom-sheet request
                        // forwards the sheet state unchanged.
                        returnSummaryUiData.consents.forEach { item ->
                            ConsentItem(
                                consent = item,
                                onCheckedChange = { id ->
                                    onNewEvent(ReturnSummaryEvent.OnCheckedChange(id))
                                },
                                onOpenBottomSheetClick = { bottomSheetState ->
                                    onNewEvent(ReturnSummaryEvent.OnOpenBottomSheetClick(bottomSheetState))
                                },
                                modifier = Modifier.padding(bottom = AppTheme.dimens.spacingLarge),
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        // The primary confirm button comes first and sends OnConfirmClick; its
                        // test tag lets UI tests find it.
                        ButtonNew(
                            modifier = Modifier
                                .padding(bottom = AppTheme.dimens.spacingSmall)
                                .fillMaxWidth()
                                .testTag("ReturnSummaryConfirmButton"),
                            text = lokaliseString(R.string.tJ),
                            style = ButtonNew.Style.PRIMARY,
                            size = ButtonNew.Size.L,
                            onClick = { onNewEvent(ReturnSummaryEvent.OnConfirmClick) },
                        )
                        // The secondary cancel button sends OnCancelClick, an event distinct from
                        // OnBackClick on the top bar, so a handler can treat the two differently.
                        ButtonNew(
                            modifier = Modifier
                                .padding(bottom = AppTheme.dimens.spacingMedium)
                                .fillMaxWidth()
                                .testTag("ReturnSummaryCancelButton"),
                            text = lokaliseString(R.string.sJ),
                            style = ButtonNew.Style.SECONDARY,
                            size = ButtonNew.Size.L,
                            onClick = { onNewEvent(ReturnSummaryEvent.OnCancelClick) },
                        )
                    }
                }
            }
        },
    )
}

/**
 * Preview renders only the success branch, with sample amounts in CZK, no consents and an
 * onNewEvent that drops every event; fields of PayoutDataState that this page does not read are
 * left empty.
 */
@Composable
@Preview
private fun ReturnSummaryPagePreview() {
    AppThemePreview {
        ReturnSummaryPage(
            state = ReturnSummaryState(
                content = Resource.Success(
                    ReturnSummaryContent(
                        returnAmount = "17 000,00",
                        payoutDataState = PayoutDataState(
                            freeFunds = "300 000,00",
                            marketValue = "",
                            accountValue = "",
                            currency = "CZK",
                            dataChecksum = "",
                        ),
                        returnTaxState = ReturnTaxState(
                            taxAmount = "5 000,00",
                            netAmount = "12 000,00",
                        ),
                        consents = persistentListOf(),
                    ),
                ),
            ),
            onNewEvent = {},
        )
    }
}
