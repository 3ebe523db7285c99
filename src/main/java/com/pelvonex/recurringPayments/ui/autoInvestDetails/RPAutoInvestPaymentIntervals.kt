/*
 * Renders a wrapping row of selectable chips, one per period in periodList, for choosing a time
 * interval. The caller owns the selection: a chip is highlighted only when its period equals
 * selectedPeriod. Tapping any chip sends OnTimeIntervalPicked with that period through onNewEvent,
 * then asks the keyboard controller to hide the keyboard if it is open.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Chip
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RPAutoInvestPaymentIntervals(
    onNewEvent: (AutoInvestDetailsEvent) -> Unit,
    periodList: ImmutableList<Period>,
    selectedPeriod: Period?,
    keyboardStateWithController: KeyboardStateWithController
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        ) {
            // Chips appear in list order and wrap onto new lines when the width runs out. An empty
            // list draws nothing. A null selectedPeriod leaves every chip unselected. Because
            // selection uses equality, a period listed twice would show both chips as selected.
            periodList.forEach {period ->
                Chip(
                    text = lokaliseString(period.periodResId),
                    content = Chip.Content.Text,
                    modifier = Modifier.padding(vertical = AppTheme.dimens.verticalPadding),
                    selected = period == selectedPeriod,
                    onSelectionChanged = {
                        onNewEvent(AutoInvestDetailsEvent.OnTimeIntervalPicked(period))
                        keyboardStateWithController.hideKeyboardIfOpened()
                    },
                )
            }
        }
    }
}

@Preview
@Composable
private fun RPAutoInvestPaymentIntervalsPreview() {
    // The preview uses every Period entry in declaration order, with DAILY as the selected chip.
    val periodList = Period.entries.toImmutableList()
    AppThemePreview() {
        RPAutoInvestPaymentIntervals(
            periodList = periodList,
            selectedPeriod = Period.DAILY,
            onNewEvent = {},
            keyboardStateWithController = KeyboardStateWithController(Keyboard.CLOSED,null),
        )
    }
}
