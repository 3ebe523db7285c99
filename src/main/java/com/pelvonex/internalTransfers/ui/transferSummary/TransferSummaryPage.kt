/*
 * Draws the summary screen shown before an internal transfer or currency exchange is confirmed,
 * using Jetpack Compose. TransferSummaryPage wraps the screen in a Scaffold whose top bar holds
 * the back action and a title picked from the state. It then hands the state, as
 * TransferSummaryState.Content, to Content, which stacks the amount card, the detail rows and, at
 * the bottom, the confirmation area. None of these composables keeps its own state: each user
 * action goes up as a TransferSummaryEvent through the one onNewEvent callback. The isExchange
 * flag picks the texts, whether the exchange rate row is shown and which confirm event the button
 * sends.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.topbarBackElements
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.dashed
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as LocR

/**
 * Card that shows the origin amount large and the destination amount smaller, each followed by its
 * currency; the strings are shown exactly as passed in, with no formatting or conversion here.
 */
@Composable
private fun AmountBox(
    originAmount: String,
    originCurrency: String,
    destinationAmount: String,
    destinationCurrency: String,
) {
    val dimensions = AppTheme.dimens
    val tokensNew = AppTheme.tokensNew

    // Giving the rounded shape to background makes the card fill follow the rounded corners; the
    // padding is vertical only, because the rows are centred horizontally by CenterHorizontally.
    Column(
        modifier = Modifier
            .background(
                color = tokensNew.surface.card,
                shape = RoundedCornerShape(dimensions.cornerRadius),
            )
            .fillMaxWidth()
            .padding(vertical = dimensions.boxPadding),
        verticalArrangement = Arrangement.spacedBy(
            space = dimensions.itemSpacing,
            alignment = Alignment.Top,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Bottom alignment keeps the currency next to the amount's base line
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensions.inlineSpacing),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = originAmount,
                color = tokensNew.text.primary,
                style = AppTheme.typographyNew.amountLarge,
            )
            // The bottom padding lifts the currency label by textOffset above the row's bottom
            // edge, where Bottom alignment would otherwise place it.
            Text(
                text = originCurrency,
                color = tokensNew.text.primary,
                modifier = Modifier.padding(bottom = dimensions.textOffset),
                style = AppTheme.typographyNew.labelLarge,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensions.inlineSpacing),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The destination row uses amountMedium and bodySmall, smaller styles than the origin
            // row, so the origin amount stays the main figure on the card.
            Text(
                text = destinationAmount,
                color = tokensNew.text.primary,
                style = AppTheme.typographyNew.amountMedium,
            )
            Text(
                text = destinationCurrency,
                color = tokensNew.text.primary,
                modifier = Modifier.padding(bottom = dimensions.textOffset),
                style = AppTheme.typographyNew.bodySmall,
            )
        }
    }
}

/**
 * Confirmation area with an info text above a full-width primary button; isExchange picks the
 * button label and the event it sends, and isButtonLoading picks its state.
 */
@Composable
private fun Bottom(
    isExchange: Boolean,
    isButtonLoading: Boolean,
    onNewEvent: (TransferSummaryEvent) -> Unit,
) {
    val dimensions = AppTheme.dimens

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensions.screenPadding),
        verticalArrangement = Arrangement.spacedBy(
            space = dimensions.screenPadding,
            alignment = Alignment.Top,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = lokaliseString(LocR.string.transfer_summary_info),
            color = AppTheme.tokensNew.text.secondary,
            style = AppTheme.typographyNew.bodySmall,
        )
        // The label and the sent event must follow the same isExchange value: confirm_exchange
        // goes with OnExchangeConfirmClick and confirm_transfer with OnTransferConfirmClick.
        ButtonNew(
            text = lokaliseString(
                if (isExchange) {
                    LocR.string.confirm_exchange
                } else {
                    LocR.string.confirm_transfer
                },
            ),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = remember(isExchange, onNewEvent) {
                {
                    // isExchange is a key of the remember above, so a changed flag builds a new
                    // lambda and the captured value is never stale.
                    onNewEvent(
                        if (isExchange) {
                            TransferSummaryEvent.OnExchangeConfirmClick
                        } else {
                            TransferSummaryEvent.OnTransferConfirmClick
                        },
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            state = if (isButtonLoading) {
                ButtonNew.State.LOADING
            } else {
                ButtonNew.State.ENABLED
            },
        )
    }
}

/**
 * Lays out the body: amount card, detail rows, a flexible gap, then the confirmation area, all
 * spaced by screenPadding.
 */
@Composable
private fun Content(
    content: TransferSummaryState.Content,
    paddingValues: PaddingValues,
    onNewEvent: (TransferSummaryEvent) -> Unit,
) {
    // The horizontal screenPadding and the Scaffold's paddingValues are applied one after the
    // other, so the two insets add up rather than replace each other.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.screenPadding)
            .padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.screenPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        AmountBox(
            originAmount = content.originAmount,
            originCurrency = content.originAmountCurrency,
            destinationAmount = content.destinationAmount,
            destinationCurrency = content.destinationAmountCurrency,
        )
        TransferInfo(
            content = content,
            onNewEvent = onNewEvent,
        )
        // The weighted spacer takes all the height the other children leave, which pushes Bottom
        // to the bottom edge of the screen.
        Spacer(modifier = Modifier.weight(1f))
        Bottom(
            isExchange = content.isExchange,
            isButtonLoading = content.isButtonLoading,
            onNewEvent = onNewEvent,
        )
    }
}

/**
 * Draws Content in exchange mode with fixed sample values inside AppThemePreview, and with a
 * callback that ignores every event.
 */
@Composable
private fun ExchangePreview() {
    AppThemePreview {
        Content(
            content = TransferSummaryState.Content(
                isExchange = true,
                isButtonLoading = false,
                originAccount = "12345678",
                destinationAccount = "18399247",
                originAmount = "10,00",
                originAmountCurrency = "CZK",
                destinationAmount = "9,66",
                destinationAmountCurrency = "EUR",
                exchangeRate = "26,008",
                feeRate = "EUR/CZK",
            ),
            paddingValues = PaddingValues(),
            onNewEvent = {},
        )
    }
}

/**
 * List of label and value rows divided by separators: source account, destination account, the
 * exchange rate row when isExchange is true, and the transfer type.
 */
@Composable
private fun TransferInfo(
    content: TransferSummaryState.Content,
    onNewEvent: (TransferSummaryEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = AppTheme.dimens.listSpacing,
            alignment = Alignment.Top,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        valueTextNewCore(
            text = content.originAccount,
            size = ValueTextNew.Size.M,
            label = TextData.Simple(lokaliseString(LocR.string.source_account_title)),
        )
        SeparatorNew()
        valueTextNewCore(
            text = content.destinationAccount,
            size = ValueTextNew.Size.M,
            label = TextData.Simple(lokaliseString(LocR.string.destination_account_title)),
        )
        SeparatorNew()
        // In transfer mode the rate row and its separator are left out, so exchangeRate and
        // feeRate are not shown even when the state holds them.
        if (content.isExchange) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = AppTheme.dimens.listSpacing,
                    alignment = Alignment.Start,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows exchangeRate with a dashed, clickable label and feeRate as subtitle; the
                // Int that onLabelClick receives is ignored, so any click on the label sends
                // OnExchangeRateLabelClick.
                valueTextNewCore(
                    text = content.exchangeRate,
                    size = ValueTextNew.Size.M,
                    label = lokaliseString(LocR.string.exchange_rate_title).dashed(),
                    onLabelClick = remember(onNewEvent) {
                        { _: Int -> onNewEvent(TransferSummaryEvent.OnExchangeRateLabelClick) }
                    },
                    subtitle = TextData.Simple(
                        content.feeRate,
                    ),
                )

                // The weighted spacer pushes the swap button to the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // Compact swap button with the transfer icon at its end; it only sends
                // OnSwapClick, and the receiver of the event decides what swapping does.
                ButtonNew(
                    text = lokaliseString(LocR.string.swap),
                    style = ButtonNew.Style.GHOST_COMPACT,
                    size = ButtonNew.Size.S,
                    iconMode = ButtonNew.IconMode.End(
                        icon = ProfitIcons.Transfer.icon,
                    ),
                    onClick = remember(onNewEvent) {
                        { onNewEvent(TransferSummaryEvent.OnSwapClick) }
                    },
                )
            }
            SeparatorNew()
        }
        // The value of the transfer type row is a localized word picked by isExchange, not a field
        // of the state.
        valueTextNewCore(
            text = lokaliseString(
                if (content.isExchange) {
                    LocR.string.transfer_type_exchange
                } else {
                    LocR.string.transfer_type_transfer
                },
            ),
            size = ValueTextNew.Size.M,
            label = TextData.Simple(lokaliseString(LocR.string.transfer_type_title)),
        )
    }
}

/**
 * Same sample data as ExchangePreview but with isExchange set to false, so the rate row and swap
 * button are hidden even though exchangeRate and feeRate are set.
 */
@Composable
private fun TransferPreview() {
    AppThemePreview {
        Content(
            content = TransferSummaryState.Content(
                isExchange = false,
                isButtonLoading = false,
                originAccount = "12345678",
                destinationAccount = "18399247",
                originAmount = "10,00",
                originAmountCurrency = "CZK",
                destinationAmount = "9,66",
                destinationAmountCurrency = "EUR",
                exchangeRate = "26,008",
                feeRate = "EUR/CZK",
            ),
            paddingValues = PaddingValues(),
            onNewEvent = {},
        )
    }
}

/**
 * Entry point of the screen; it reads isExchange from the base state for the title, and expects
 * the state to be TransferSummaryState.Content, since the body is drawn from that type.
 */
@Composable
internal fun TransferSummaryPage(
    state: TransferSummaryState,
    onNewEvent: (TransferSummaryEvent) -> Unit,
) {
    val tokensNew = AppTheme.tokensNew
    // The background primary token is used as the Scaffold's container colour, so the whole page,
    // top bar area included, sits on it.
    val surfaceColor = tokensNew.background.primary

    // The Scaffold passes its insets as paddingValues to the body lambda, which forwards them to
    // Content; the body casts the state to TransferSummaryState.Content, so any other subtype
    // would throw there.
    Scaffold(
        topBar = {
            renderTopbarWithElements(
                startElements = topbarBackElements(
                    onBackClick = remember(onNewEvent) {
                        {
                            onNewEvent(TransferSummaryEvent.OnBackClick)
                        }
                    },
                ),
            ) {
                TextDecorated(
                    text = TextData.Simple(
                        text = lokaliseString(
                            if (state.isExchange) {
                                LocR.string.exchange_summary_title
                            } else {
                                LocR.string.transfer_summary_title
                            },
                        ),
                    ),
                    style = AppTheme.typographyNew.title,
                )
            }
        },
        containerColor = surfaceColor,
    ) { paddingValues ->
        Content(
            content = state as TransferSummaryState.Content,
            paddingValues = paddingValues,
            onNewEvent = onNewEvent,
        )
    }
}
