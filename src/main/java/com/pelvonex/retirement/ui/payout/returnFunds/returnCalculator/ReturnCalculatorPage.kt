/*
 * Draws a return-calculator screen from a ReturnCalculatorState and sends every user action back
 * as a ReturnCalculatorEvent through onNewEvent. It keeps no state of its own apart from the
 * scroll position. ReturnCalculatorPage picks a full-screen loader, a full-screen error item, or
 * the input form. It makes that choice from two Resources, the return data and the tax
 * calculation, plus the isTaxStateLoadingAfterError flag. In the form, ReturnTaxSection shows the
 * tax and net amounts from the tax Resource and puts "-" in their place until that Resource holds
 * data. The preview builds a state in which both Resources are Success, so the form is what it
 * renders.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnInputState.Companion.isValid
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.retirement.ui.payout.common.PayoutDataSection
import com.pelvonex.retirement.ui.payout.common.PayoutInput
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.getElevation
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.collections.immutable.persistentMapOf

/**
 * Stateless screen: every value comes from state, and each button, link or input change only calls
 * onNewEvent, so what happens next is up to the caller. When none of the three when branches
 * match, the Scaffold body is left empty.
 */
@Composable
internal fun ReturnCalculatorPage(
    state: ReturnCalculatorState,
    onNewEvent: (ReturnCalculatorEvent) -> Unit
) {
    // One scroll state feeds both the top bar elevation and the Column's verticalScroll, so the
    // bar's elevation follows how far the form has been scrolled.
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = {
            TopBarWithBackButton(
                testTag = "ReturnCalculatorTopBar",
                onBackClick = { onNewEvent(ReturnCalculatorEvent.OnBackClick) },
                elevation = getElevation(scrollState = scrollState),
                title = lokaliseString(R.string.qJ),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { values ->
        when {
            // Order matters here, because the loader branch is tested before the error branch.
            // Take taxState as Error with isTaxStateLoadingAfterError true: the first branch
            // matches and the loader shows instead of the error item. A first tax load with return
            // data already Success matches neither condition, so the form stays visible.
            state.returnDataState is Resource.Loading || state.isTaxStateLoadingAfterError -> {
                LoaderNew(modifier = Modifier.fillMaxSize())
            }

            // A failure of either Resource replaces the whole page, even when the return data
            // loaded fine and only the tax call failed. The single retry button sends
            // OnReloadClick for both cases.
            state.returnDataState is Resource.Error || state.taxState is Resource.Error -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    StateItem(
                        title = lokaliseString(R.string.dJ),
                        description = lokaliseString(R.string.XI).toTextData(),
                        modifier = Modifier
                            .padding(horizontal = AppTheme.dimens.stateItemPadding)
                            .testTag("ReturnCalculatorStateItem"),
                        graphicType = StateItem.GraphicType.Image(
                            image = ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.Ql)
                        ),
                        firstButton = StateItem.Button(
                            text = lokaliseString(R.string.WI),
                            style = ButtonNew.Style.PRIMARY,
                            onClick = { onNewEvent(ReturnCalculatorEvent.OnReloadClick) },
                        ),
                    )
                }
            }

            // Reached only when nothing above matched. The is-check smart-casts returnDataState,
            // which lets .data be read directly; the payout data and its currency code are taken
            // once and reused by the input and the data section below.
            state.returnDataState is Resource.Success -> {
                val returnData = state.returnDataState.data
                val payoutData = returnData.payoutDataState
                val currencyCode = payoutData.currency

                // verticalScroll comes before padding, so the Scaffold insets and screen padding
                // sit inside the scrolled content. imePadding adds room for the on-screen keyboard
                // while the amount is being typed.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(
                            start = AppTheme.dimens.screenPadding,
                            top = values.calculateTopPadding(),
                            end = AppTheme.dimens.screenPadding,
                            bottom = values.calculateBottomPadding()
                        )
                        .imePadding()
                ) {
                    // Validity is worked out from inputState through the ReturnInputState
                    // companion extension, not from the raw text. A tap on the link inside the
                    // helper text sends OnMaxPartialReturnLinkClick.
                    PayoutInput(
                        input = state.input,
                        isValid = state.inputState.isValid(),
                        currency = currencyCode,
                        onInputChanged = { onNewEvent(ReturnCalculatorEvent.OnInputChanged(it)) },
                        supportingText = state.helperText,
                        label = lokaliseString(R.string.gJ),
                        onHelperTextLinkClick = { onNewEvent(ReturnCalculatorEvent.OnMaxPartialReturnLinkClick) },
                        modifier = Modifier.testTag("ReturnCalculatorInput")
                    )

                    // Gets the tax Resource itself rather than unwrapped data, so a tax load that
                    // is still running shows "-" placeholders here instead of covering the form.
                    ReturnTaxSection(
                        state = state.taxState,
                        onTaxLabelClick = { onNewEvent(ReturnCalculatorEvent.OnTaxLabelClick) }
                    )

                    // The account value title has the currency code filled in under the "currency"
                    // key, so it always matches the currency shown in the input.
                    PayoutDataSection(
                        state = payoutData,
                        freeFundsTitle = lokaliseString(R.string.eJ),
                        marketValueTitle = lokaliseString(R.string.hJ),
                        accountValueTitle = lokaliseStringWithData(
                            R.string.TI,
                            data = persistentMapOf("currency" to currencyCode)
                        ),
                        highlighted = false,
                        modifier = Modifier
                            .border(
                                width = AppTheme.dimens.borderWidth,
                                color = AppTheme.tokensNew.border.primary,
                                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
                            )
                            .padding(
                                horizontal = AppTheme.dimens.screenPadding,
                                vertical = AppTheme.dimens.spacingM
                            )
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // The continue button is never disabled, even when the input is invalid; it
                    // always sends OnContinueClick and leaves validation to the event handler.
                    ButtonNew(
                        text = lokaliseString(R.string.VI),
                        style = ButtonNew.Style.PRIMARY,
                        size = ButtonNew.Size.L,
                        onClick = { onNewEvent(ReturnCalculatorEvent.OnContinueClick) },
                        modifier = Modifier
                            .padding(top = AppTheme.dimens.sectionSpacing, bottom = AppTheme.dimens.spacingM)
                            .fillMaxWidth()
                            .testTag("ReturnCalculatorContinueButton")
                    )

                    // Cancel is a separate event from the top bar's OnBackClick, so the handler
                    // can treat the two exits differently.
                    ButtonNew(
                        text = lokaliseString(R.string.UI),
                        style = ButtonNew.Style.SECONDARY,
                        size = ButtonNew.Size.L,
                        onClick = { onNewEvent(ReturnCalculatorEvent.OnCancelClick) },
                        modifier = Modifier
                            .padding(bottom = AppTheme.dimens.screenPadding)
                            .fillMaxWidth()
                            .testTag("ReturnCalculatorCancelButton")
                    )
                }
            }
        }
    }
}

/**
 * The sample data fills only what the form shows. With an input of "1000" and a taxState of "100
 * EUR" and "900 EUR", the tax section renders those strings, while the empty strings and the ZERO
 * deposits sum are never read by this page.
 */
@Preview
@Composable
private fun ReturnCalculatorPagePreview() {
    AppThemePreview {
        ReturnCalculatorPage(
            state = ReturnCalculatorState(
                input = "1000",
                inputState = ReturnInputState.VALID,
                helperText = "",
                isTaxStateLoadingAfterError = false,
                taxState = Resource.Success(
                    ReturnTaxState(taxAmount = "100 EUR", netAmount = "900 EUR")
                ),
                returnDataState = Resource.Success(
                    ReturnDataState(
                        payoutDataState = PayoutDataState(
                            freeFunds = "12,312.80",
                            marketValue = "",
                            accountValue = "",
                            currency = "EUR",
                            dataChecksum = "",
                        ),
                        minPartialReturn = "",
                        maxPartialReturn = "",
                        depositsSum = java.math.BigDecimal.ZERO,
                        maxPartialReturnBottomSheetState = DynamicBottomSheetState("", "".simple(), "", ""),
                        taxInfoBottomSheetState = DynamicBottomSheetState("", "".simple(), "", ""),
                    )
                ),
            ),
            onNewEvent = {}
        )
    }
}

/**
 * Two header rows, whose end slots read taxAmount and netAmount from the Resource through
 * dataOrNull. Any state without data, such as loading, shows "-" in both rows. Only the first row
 * reacts to taps, via onTaxLabelClick.
 */
@Composable
private fun ReturnTaxSection(
    state: Resource<ReturnTaxState>,
    onTaxLabelClick: () -> Unit
) {
    Column(modifier = Modifier.padding(vertical = AppTheme.dimens.sectionSpacing)) {
        SectionHeaderNew(
            modifier = Modifier.testTag("ReturnCalculatorTaxHeader"),
            text = lokaliseString(R.string.pJ).toTextData(),
            type = SectionHeaderNew.Type.REGULAR,
            endSlot = {
                valueTextNewCore(
                    size = ValueTextNew.Size.M,
                    text = state.dataOrNull()?.taxAmount ?: "-"
                )
            },
            onTextTag = { onTaxLabelClick() }
        )
        // The net amount row uses the BOLD header type and bold value text to set it apart from
        // the tax row. It has no click handler.
        SectionHeaderNew(
            modifier = Modifier.testTag("ReturnCalculatorNetAmountHeader"),
            text = lokaliseString(R.string.lJ).toTextData(),
            type = SectionHeaderNew.Type.BOLD,
            endSlot = {
                valueTextNewCore(
                    size = ValueTextNew.Size.M,
                    bold = true,
                    text = state.dataOrNull()?.netAmount ?: "-"
                )
            }
        )
    }
}
