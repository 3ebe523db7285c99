/*
 * Draws the order confirmation screen: a toolbar with a back icon on top, a scrolling list in the
 * middle and a confirm button at the bottom. The screen keeps no state of its own. Every value
 * comes from viewState, buttonState and doNotConfirmStatus, and every tap leaves through one of
 * the lambda parameters, so a change only shows once the caller passes new state. The list walks
 * viewState.detailsItems in order and turns each item into detail rows, a warning banner or a
 * table. A preview renders it with a sample state.
 */
package com.pelvonex.trading.orderconfirmation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.AcceptanceText
import com.pelvonex.designsystem.profit.components.AcceptanceTextType
import com.pelvonex.designsystem.profit.components.ContentNotification
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmstatus.model.DoNotConfirmStatus
import com.pelvonex.trading.orderconfirmation.ui.buttonstate.model.ButtonState
import com.pelvonex.trading.orderconfirmation.ui.composables.DetailsRowComposable
import com.pelvonex.trading.orderconfirmation.ui.composables.InstrumentInfoComposable
import com.pelvonex.trading.orderconfirmation.ui.composables.PendingsOrdersTable
import com.pelvonex.trading.orderconfirmation.ui.composables.PositionsTable
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.warning.WarningType
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.instrumentinfo.model.InstrumentInfo
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The callbacks are only invoked, never held. onBackClicked comes from the toolbar icon,
 * onDetailsRowClicked gets the tapped row, onWarningClicked gets the warning's type,
 * onCheckedChange gets the checkbox's new value, and confirmOrder comes from the button.
 */
@Composable
internal fun OrderConfirmationScreen(
    viewState: ConfirmationViewState,
    buttonState: ButtonState,
    doNotConfirmStatus: DoNotConfirmStatus,
    confirmOrder: () -> Unit,
    onBackClicked: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onDetailsRowClicked: (DetailsRow) -> Unit,
    onWarningClicked: (type: WarningType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Children stack top to bottom in a fixed order: toolbar, list, button.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            title = ToolbarText.createText(viewState.title),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OrderConfirmationToolbar"),
            leading = ToolbarLeading.createBackIcon(onBackClicked)
        )

        // There is no top padding, so the first list item sits directly under the toolbar. The
        // side padding matches the button's horizontal spacingM.
        val listContentPadding = PaddingValues(
            start = AppTheme.dimens.spacingM,
            end = AppTheme.dimens.spacingM,
            bottom = AppTheme.dimens.spacingM
        )

        // weight(1f) makes the Column measure the toolbar and button first and give the list only
        // the height left over. This keeps the button on screen however many rows the list holds.
        LazyColumn(
            modifier = Modifier
                .weight(1f),
            contentPadding = listContentPadding,
            horizontalAlignment = Alignment.Start
        ) {

            // The instrument info is always the first list entry, shown even when detailsItems is
            // empty.
            item {
                InstrumentInfoComposable(
                    instrumentInfo = viewState.instrumentInfo,
                    modifier = Modifier.testTag("ConfirmationInstrumentInfo")
                )
            }

            // group is the item's position in detailsItems. It goes into the row keys so that the
            // same row index in two groups cannot clash. Tables are handed whole to PositionsTable
            // and PendingsOrdersTable, which are called from the list builder itself rather than
            // inside an item block.
            viewState.detailsItems.forEachIndexed { group, detailsItem ->
                when (detailsItem) {
                    is ConfirmationDetailsItem.DetailsRows -> {

                        // A group with no rows adds nothing to the list.
                        if (detailsItem.rows.isNotEmpty()) {
                            // For example, the first row of the second group, titled Price, gets
                            // the key 1/0/Price.
                            itemsIndexed(
                                items = detailsItem.rows,
                                // Titles may repeat (or be empty), so the row's place keys it too.
                                key = { index, row -> "$group/$index/${row.title}" }
                            ) { index, row ->

                                val lastItem = index == detailsItem.rows.lastIndex

                                // Each row gets a divider except the group's last one. With three
                                // rows, indices 0 and 1 show a divider and index 2 does not. Every
                                // row shares the same isLoading flag, and its test tag carries the
                                // row's type.
                                DetailsRowComposable(
                                    details = row,
                                    showDivider = !lastItem,
                                    isLoading = viewState.isLoading,
                                    onClick = { onDetailsRowClicked(row) },
                                    modifier = Modifier.testTag("DetailsRow${row.type}")
                                )
                            }
                        }
                    }

                    is ConfirmationDetailsItem.Warning -> {
                        // The banner is keyed by its text. A tap reports the warning's type, not
                        // its text.
                        item(key = detailsItem.content) {
                            ContentNotification(
                                data = ContentNotificationViewState(
                                    text = detailsItem.content,
                                    type = ContentNotificationType.WARNING
                                ),
                                modifier = Modifier
                                    .fillParentMaxWidth()
                                    .padding(
                                        top = AppTheme.dimens.spacingS,
                                        bottom = AppTheme.dimens.spacingL
                                    ),
                                onClick = { onWarningClicked(detailsItem.type) }
                            )
                        }
                    }

                    is ConfirmationDetailsItem.Table.Positions -> PositionsTable(detailsItem)
                    is ConfirmationDetailsItem.Table.PendingOrders -> PendingsOrdersTable(
                        detailsItem
                    )

                    // Null entries in detailsItems are skipped and add no list entry.
                    null -> Unit
                }
            }

            // The checkbox is appended as the last list entry only when the status marks it
            // visible. Its checked value comes from doNotConfirmStatus, so a tap shows no change
            // until the caller supplies an updated status.
            if (doNotConfirmStatus.visible) {
                item {
                    AcceptanceText(
                        text = lokaliseString(R.string.do_not_confirm_orders),
                        type = AcceptanceTextType.Normal,
                        checked = doNotConfirmStatus.checked,
                        onCheckedChange = onCheckedChange,
                        modifier = Modifier.padding(top = AppTheme.dimens.spacingM)
                    )
                }
            }
        }

        // The button sits outside the list, so it is always on screen. buttonState.enabled maps to
        // ENABLED or DISABLED, and a click goes straight to confirmOrder.
        ButtonNew(
            // The confirm button says what it does where the order's own label is empty.
            text = buttonState.text.ifEmpty { lokaliseString(R.string.date_picker_confirm) },
            size = ButtonNew.Size.XL,
            style = ButtonNew.Style.PRIMARY,
            state = if (buttonState.enabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
            onClick = confirmOrder,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens.spacingM
                ).padding(bottom = AppTheme.dimens.spacingM)
                .testTag("OrderConfirmationConfirmButton")
        )
    }

}

/**
 * The sample state has no details items, so the preview list shows only the instrument info.
 */
private val COMFIRMATION_VIEW_STATES_EXAMPLE = listOf(
    ConfirmationViewState(
        title = "Buy limit order",
        instrumentInfo = InstrumentInfo(
            logoUrl = "",
            name = "Apple",
            assetClass = "Stocks",
            currentPriceLabel = "Current price",
            currentPrice = "189.50 USD",
            description = "Apple Inc.",
            operationCodeBadge = null,
            category = "STC",
        ),
        detailsItems = emptyList(),
        isLoading = false,
    ),
)

@Preview
@PreviewLightDark
@Composable
private fun OrderConfirmationScreenPreview() {
    // The arguments are positional and every callback does nothing. Both DoNotConfirmStatus flags
    // are false, so the checkbox stays hidden.
    AppThemePreview {
        OrderConfirmationScreen(
            COMFIRMATION_VIEW_STATES_EXAMPLE[0],
            ButtonState("Potvrdit", true),
            DoNotConfirmStatus(false, false),
            {},
            {},
            {},
            {},
            {}
        )
    }
}
