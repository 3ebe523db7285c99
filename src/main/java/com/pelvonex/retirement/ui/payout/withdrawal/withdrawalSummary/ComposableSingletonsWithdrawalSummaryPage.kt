/*
 * Holds a fixed composable lambda that renders WithdrawalSummaryPage with hard-coded sample state:
 * an amount and currency, a bottom sheet filled with placeholder texts, and notification texts
 * taken from the same resource ids the mapper uses for partial mode. Its onNewEvent callback
 * ignores every event.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.xui.compose.lokaliseString

/**
 * The property below is named with a hyphen inside backticks, which the naming lint rules would
 * otherwise flag.
 */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
object ComposableSingletonsWithdrawalSummaryPage {
    val `lambda-1`: @Composable () -> Unit = {
        WithdrawalSummaryPage(
            state = WithdrawalSummaryState(
                withdrawalAmount = "1 000.00",
                currency = "PLN",
                bottomSheetState = DynamicBottomSheetState(
                    title = "Bottom sheet title",
                    description = "Bottom sheet description".simple(),
                    buttonTitle = "Bottom sheet button",
                    testTag = "Bottom sheet test tag",
                ),
                contentNotificationDescription = R.string.SK.lokaliseString(),
                contentNotificationLink = R.string.OK.lokaliseString(),
            ),
            onNewEvent = {},
        )
    }
}
