package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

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
import com.pelvonex.designsystem.profit.utils.text.toClickableTextData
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
 * Stateless screen for choosing a return amount. It renders only from state and reports every user
 * action through onNewEvent.
 */
@Composable
internal fun ReturnCalculatorPage(
    state: ReturnCalculatorState,
    onNewEvent: (ReturnCalculatorEvent) -> Unit
) {
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = {
            TopBarWithBackButton(
                testTag = "ReturnCalculatorTopBar",
                onBackClick = { onNewEvent(ReturnCalculatorEvent.OnBackClick) },
                elevation = getElevation(scrollState = scrollState),
                titleText = lokaliseString(R.string.qJ),
            )
        },
        containerColor = AppTheme.tokensNew.background.screen,
    ) { values ->
        when {
            // Order matters: loading is checked before errors, so while tax data reloads after an
            // error the loader shows instead of the error screen, even though taxState may still
            // hold that error.
            state.returnDataState is Resource.Loading || state.isTaxStateLoadingAfterError -> {
                LoaderNew(modifier = Modifier.fillMaxSize())
            }

            // A failure of either the return data or the tax data replaces the whole form with one
            // error state. Its button sends OnReloadClick.
            state.returnDataState is Resource.Error || state.taxState is Resource.Error -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    StateItem(
                        title = lokaliseString(R.string.dJ),
                        description = lokaliseString(R.string.XI).toTextData(),
                        modifier = Modifier
                            .padding(horizontal = AppTheme.dimens.stateItemPadding)
                            .testTag("ReturnCalculatorStateItem"),
                        graphicType = StateItem.GraphicType.Image(
                            type = ProfitImageType.Res(drawableIdRes = com.pelvonex.designsystem.profit.R.drawable.Ql)
                        ),
                        buttonData = StateItem.Button(
                            text = lokaliseString(R.string.WI),
                            style = ButtonNew.Style.PRIMARY,
                            click = { onNewEvent(ReturnCalculatorEvent.OnReloadClick) },
                        ),
                    )
                }
            }

            // When no branch matches, the scaffold body stays empty. The form renders only once
            // the return data has loaded, even if tax data has not.
            state.returnDataState is Resource.Success -> {
                // The smart cast to Success works because returnDataState was just checked in the
                // branch condition.
                val returnData = state.returnDataState.data
                val payoutData = returnData.payoutDataState
                val currencyCode = payoutData.currency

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
                    PayoutInput(
                        inputState = state.input,
                        isContinueEnabled = ReturnInputState.isValid(state.inputState),
                        currencyCode = currencyCode,
                        onInput = { onNewEvent(ReturnCalculatorEvent.OnInputChanged(it)) },
                        helperText = state.helperText,
                        label = lokaliseString(R.string.gJ),
                        onMaxLinkClick = { onNewEvent(ReturnCalculatorEvent.OnMaxPartialReturnLinkClick) },
                        modifier = Modifier.testTag("ReturnCalculatorInput")
                    )

                    // The tax section takes the whole Resource and shows "-" for each value until
                    // it is Success.
                    ReturnTaxSection(
                        state = state.taxState,
                        onTaxLabelClick = { onNewEvent(ReturnCalculatorEvent.OnTaxLabelClick) }
                    )

                    PayoutDataSection(
                        payoutDataState = payoutData,
                        bottomText = lokaliseString(R.string.eJ),
                        secondaryText = lokaliseString(R.string.hJ),
                        additionalInfoText = lokaliseStringWithData(
                            R.string.TI,
                            resolver = persistentMapOf("currency" to currencyCode)
                        ),
                        isEnabled = false,
                        modifier = Modifier
                            .border(
                                width = AppTheme.dimens.borderWidth,
                                color = AppTheme.tokensNew.border.outline,
                                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
                            )
                            .padding(
                                horizontal = AppTheme.dimens.screenPadding,
                                vertical = AppTheme.dimens.contentVerticalPadding
                            )
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    ButtonNew(
                        text = lokaliseString(R.string.VI),
                        style = ButtonNew.Style.PRIMARY,
                        size = ButtonNew.Size.L,
                        onClick = { onNewEvent(ReturnCalculatorEvent.OnContinueClick) },
                        modifier = Modifier
                            .padding(top = AppTheme.dimens.sectionPadding, bottom = AppTheme.dimens.buttonSpacing)
                            .fillMaxWidth()
                            .testTag("ReturnCalculatorContinueButton")
                    )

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
 * Preview with every resource in Success, so it shows the full form rather than the loader or
 * error state.
 */
@Preview
@Composable
private fun ReturnCalculatorPagePreview() {
    AppThemePreview {
        ReturnCalculatorPage(
            state = ReturnCalculatorState(
                input = "1000",
                inputState = ReturnInputState.Valid,
                helperText = null,
                taxState = Resource.Success(
                    ReturnTaxState(taxAmount = "100 EUR", netAmount = "900 EUR")
                ),
                returnDataState = Resource.Success(
                    ReturnDataState(
                        payoutDataState = PayoutDataState(
                            amount = "12,312.80",
                            currency = "EUR",
                            accountNumber = "1234563456",
                            bankTransactionName = "P12431-1231-1234",
                        )
                    )
                ),
            ),
            onNewEvent = {}
        )
    }
}

/**
 * Shows the tax amount and the resulting net amount. Only the tax label is clickable and opens the
 * tax explanation through onTaxLabelClick.
 */
@Composable
private fun ReturnTaxSection(
    state: Resource<ReturnTaxState>,
    onTaxLabelClick: () -> Unit
) {
    Column(modifier = Modifier.padding(vertical = AppTheme.dimens.sectionPadding)) {
        SectionHeaderNew(
            modifier = Modifier.testTag("ReturnCalculatorTaxHeader"),
            data = lokaliseString(R.string.pJ).toClickableTextData(),
            type = SectionHeaderNew.Type.REGULAR,
            endContent = {
                ValueTextNew(
                    size = ValueTextNew.Size.M,
                    value = state.dataOrNull()?.taxAmount ?: "-"
                )
            },
            onLinkClick = { onTaxLabelClick() }
        )
        SectionHeaderNew(
            modifier = Modifier.testTag("ReturnCalculatorNetAmountHeader"),
            data = lokaliseString(R.string.lJ).toTextData(),
            type = SectionHeaderNew.Type.BOLD,
            endContent = {
                ValueTextNew(
                    size = ValueTextNew.Size.M,
                    isBold = true,
                    value = state.dataOrNull()?.netAmount ?: "-"
                )
            }
        )
    }
}
