/*
 * Builds a transfer confirmation screen in Jetpack Compose. It has a top bar with back navigation,
 * a scrollable middle holding an amount summary and a details table, and an info text with a
 * primary button at the bottom. The TransferConfirmationType value picks what the summary shows
 * and whether the table gets an exchange-rate row. TransferConfirmationTexts supplies the
 * remaining labels and titles. The loading flag and both callbacks are passed straight through to
 * the button and the top bar, so the caller owns all state. Three previews render the summary and
 * details for an external transfer, an own transfer and an exchange.
 */
package com.pelvonex.eWallet.ui.common.screens.transferConfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit2.utils.preview.ComponentPreview
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationType.DebitCreditConfirmationType
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationType.ExternalTransfer
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationType.OwnTransfer
import com.pelvonex.eWallet.domain.model.Money
import com.pelvonex.eWallet.ui.mapper.formatMoney
import java.math.BigDecimal
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Obrazovka potvrzení transakce
 *
 * @param type Typ potvrzení transakce
 */
@Composable
internal fun TransferConfirmationScreen(
    type: TransferConfirmationType,
    isLoading: Boolean,
    texts: TransferConfirmationTexts,
    onButtonClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The horizontal padding set here applies to the top bar, the scrolling body and the button
    // alike, so all three share the same side margins.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingLarge)
    ) {
        renderTitleTopbar(
            title = texts.topbarTitle,
            padding = Topbar.Padding.S,
            startElements = backNavigationElements(
                onClick = onBackClick
            )
        )

        // weight(1f) gives this column the height left over after the top bar and the button. That
        // bounded height is what lets verticalScroll work here, and it keeps a long details table
        // from pushing the button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(AppTheme.dimens.spacingMedium))
            Summary(type)

            Spacer(Modifier.height(AppTheme.dimens.spacingLarge))
            DetailsTable(texts.details, type)
        }

        // The button sits outside the scrolling column, so it stays in place at the bottom while
        // the summary and table scroll.
        ButtonAndInfo(texts.button, isLoading, onButtonClick)
    }
}

/**
 * Vykreslí info text a tlačítko
 * @param texts Texty info textu a tlačítka
 * @param isLoading Zda je obrazovka v načítání
 * @param onButtonClick Callback pro kliknutí na tlačítko
 */
@Composable
private fun ButtonAndInfo(
    texts: TransferConfirmationTexts.ButtonTexts,
    isLoading: Boolean,
    onButtonClick: () -> Unit
) {
    // The info text and button are centred and kept apart by the large spacing, with extra bottom
    // padding separating the button from the screen edge.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(top = AppTheme.dimens.spacingMedium, bottom = AppTheme.dimens.spacingLarge)
    ) {
        Text(
            text = texts.info,
            style = AppTheme.typographyNew.body,
            color = AppTheme.tokensNew.text.secondary
        )
        ButtonNew(
            text = texts.text,
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            state = if (isLoading) {
                ButtonNew.State.LOADING
            } else {
                ButtonNew.State.ENABLED
            },
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Draws a rounded, tinted box with the main amount on the first row and a type-dependent second
 * line under it.
 */
@Composable
private fun Summary(type: TransferConfirmationType) {
    // This is true for every DebitCreditConfirmationType subtype, Exchange included, so those
    // types get a minus sign on the main amount.
    val isDebit = type is DebitCreditConfirmationType

    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.tokensNew.surface.secondary,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
            )
            .padding(vertical = AppTheme.dimens.spacingLarge)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.Companion.CenterVertically,
        ) {
            // For Exchange(Money(2, "CZK"), …) this gives "-" followed by formatMoney of 2. An
            // OwnTransfer or ExternalTransfer with the same balance shows the formatted amount
            // with no sign.
            val text = (if (isDebit) "-" else "") + type.balance.amount.formatMoney()
            // Both texts align by baseline, so the large headline amount and the smaller currency
            // label sit on one text line despite their different heights.
            Text(
                modifier = Modifier.alignByBaseline(),
                text = text,
                style = AppTheme.typographyNew.headlineMedium,
                color = AppTheme.tokensNew.text.primary
            )
            Text(
                modifier = Modifier.alignByBaseline(),
                text = type.balance.currency,
                style = AppTheme.typographyNew.label,
                color = AppTheme.tokensNew.text.primary
            )
        }
        // The Row's Alignment.Top is overridden by each child's alignByBaseline. For OwnTransfer,
        // and for any type not matched above, the row stays empty.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.Top,
        ) {
            when (type) {
                is DebitCreditConfirmationType ->  {
                    // The credited side shows a plus sign. In ExchangePreview this is "+" with
                    // formatMoney of 2 and "EUR", shown under the debited "-" CZK line, so the
                    // summary reads as money going out and coming in.
                    val valueText = "+" + type.creditBalance.amount.formatMoney()
                    Text(modifier = Modifier.alignByBaseline(), text = valueText, style = AppTheme.typographyNew.bodyLarge, color = AppTheme.tokensNew.text.primary)
                    Text(modifier = Modifier.alignByBaseline(), text = type.creditBalance.currency, style = AppTheme.typographyNew.body, color = AppTheme.tokensNew.text.primary)
                }

                is ExternalTransfer -> {
                    // External transfers show their transfer title here instead of a second
                    // amount.
                    Text(modifier = Modifier.alignByBaseline(), text = type.transferTitle, style = AppTheme.typographyNew.body, color = AppTheme.tokensNew.text.primary)
                }

                is OwnTransfer -> {}

                else -> {}
            }
        }
    }
}

/**
 * Lists the detail rows in a fixed order: source, target, an optional rate row, type and fee. A
 * separator goes between each pair. The rate row brings its own leading separator, so no two
 * separators ever end up next to each other.
 */
@Composable
private fun DetailsTable(
    texts: TransferConfirmationTexts.DetailsTexts,
    type: TransferConfirmationType
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        valueTextNew(
            label = texts.sourceAccountLabel.simple(),
            text = ReturnValue.Default(texts.sourceAccountTitle),
            size = ValueTextNew.Size.M
        )
        SeparatorNew()

        // This is the only row that passes bold = false; the other rows leave bold at
        // valueTextNew's default.
        valueTextNew(
            label = texts.targetAccountLabel.simple(),
            text = ReturnValue.Default(texts.targetAccountTitle),
            size = ValueTextNew.Size.M,
            bold = false
        )

        // Only the Exchange subtype adds this row, and its label and value come from the type
        // itself rather than from texts. Other DebitCreditConfirmationType subtypes skip it.
        if (type is DebitCreditConfirmationType.Exchange) {
            SeparatorNew()

            valueTextNew(
                text = ReturnValue.Default(type.rateTitle),
                label = type.rateLabel.simple(),
                size = ValueTextNew.Size.M
            )
        }

        SeparatorNew()

        valueTextNew(
            label = texts.typeLabel.simple(),
            text = ReturnValue.Default(texts.typeTitle),
            size = ValueTextNew.Size.M
        )
        SeparatorNew()

        valueTextNew(
            label = texts.feeLabel.simple(),
            text = ReturnValue.Default(texts.feeTitle),
            size = ValueTextNew.Size.M
        )
    }
}

/**
 * The preview renders only Summary and DetailsTable, without the top bar or button. It builds the
 * same ExternalTransfer value twice so both parts see matching data.
 */
@ComponentPreview
@Composable
private fun ExternalTransferPreview() {
    AppThemePreview {
        Column {
            Summary(
                ExternalTransfer(
                    Money(BigDecimal(2), "CZK"),
                    "číslo účtu"
                )
            )
            Spacer(Modifier.height(AppTheme.dimens.spacingXLarge))
            DetailsTable(
                TransferConfirmationTexts.DetailsTexts(
                    sourceAccountTitle = "Jan Novák",
                    sourceAccountLabel = "Jméno příjemce",
                    targetAccountTitle = "účet",
                    targetAccountLabel = "Číslo účtu",
                    typeTitle = "banka",
                    typeLabel = "Banka",
                    feeTitle = "zpráva",
                    feeLabel = "Zpráva"
                ),
                ExternalTransfer(
                    Money(BigDecimal(2), "CZK"),
                    "číslo účtu"
                )
            )
        }
    }
}

/**
 * OwnTransfer takes only a balance, so this preview's summary has an empty second row and the
 * table has no rate row.
 */
@ComponentPreview
@Composable
private fun OwnTransferPreview() {
    AppThemePreview {
        Column {
            Summary(
                OwnTransfer(
                    Money(BigDecimal(2), "CZK")
                )
            )
            Spacer(Modifier.height(AppTheme.dimens.spacingXLarge))
            DetailsTable(
                TransferConfirmationTexts.DetailsTexts(
                    sourceAccountTitle = "Číslo účtu",
                    sourceAccountLabel = "Odesílatel",
                    targetAccountTitle = "Číslo účtu",
                    targetAccountLabel = "Příjemce",
                    typeTitle = "poplatek",
                    typeLabel = "Poplatek",
                    feeTitle = "zpráva",
                    feeLabel = "Zpráva"
                ),
                OwnTransfer(
                    Money(BigDecimal(2), "CZK")
                )
            )
        }
    }
}

/**
 * Exchange is the one type that exercises the minus and plus amount lines together with the extra
 * rate row in the details table.
 */
@ComponentPreview
@Composable
private fun ExchangePreview() {
    AppThemePreview {
        Column {
            Summary(
                DebitCreditConfirmationType.Exchange(
                    Money(BigDecimal(2), "CZK"),
                    Money(BigDecimal(2), "EUR"),
                    rateLabel = "Kurz",
                    rateTitle = "ExchangeRate"
                )
            )
            Spacer(Modifier.height(AppTheme.dimens.spacingXLarge))
            DetailsTable(
                TransferConfirmationTexts.DetailsTexts(
                    sourceAccountTitle = "docházka",
                    sourceAccountLabel = "Účet",
                    targetAccountTitle = "datum",
                    targetAccountLabel = "Datum",
                    typeTitle = "poplatek",
                    typeLabel = "Poplatek",
                    feeTitle = "zpráva",
                    feeLabel = "Zpráva"
                ),
                DebitCreditConfirmationType.Exchange(
                    Money(BigDecimal(2), "CZK"),
                    Money(BigDecimal(2), "EUR"),
                    rateLabel = "Kurz",
                    rateTitle = "ExchangeRate"
                )
            )
        }
    }
}
