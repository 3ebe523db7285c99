/*
 * Builds a WithdrawalSummaryState from a withdrawal mode, amount and currency, resolving localized
 * texts through the injected IStringFormatter. map is the only public entry. It picks a pair of
 * texts and a bottom sheet configuration for the mode through two private when-expressions, then
 * passes amount and currency through unchanged. Strings are looked up again on every call; nothing
 * is cached.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary

import javax.inject.Inject
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirement.domain.model.payout.WithdrawalMode
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState

class MapToWithdrawalSummaryState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * The when is used as an expression, so it must cover every WithdrawalMode, and a new mode
     * will not compile until it gets a branch. The second text is R.string.OK in both modes; only
     * the first differs.
     */
    private fun buttonTitles(
        withdrawalMode: WithdrawalMode,
    ): Pair<String, String> {
        return when (withdrawalMode) {
            WithdrawalMode.PARTIAL -> {
                stringFormatter.getString(R.string.SK) to stringFormatter.getString(R.string.OK)
            }
            WithdrawalMode.FULL -> {
                stringFormatter.getString(R.string.NK) to stringFormatter.getString(R.string.OK)
            }
        }
    }

    /**
     * Both branches use the same test tag, so UI tests can find the sheet whatever the mode.
     */
    private fun bottomSheetState(withdrawalMode: WithdrawalMode): DynamicBottomSheetState {
        return when (withdrawalMode) {
            WithdrawalMode.PARTIAL -> {
                DynamicBottomSheetState(
                    title = stringFormatter.getString(R.string.RK),
                    description = stringFormatter.getString(R.string.QK).simple(),
                    buttonTitle = stringFormatter.getString(R.string.PK),
                    testTag = "WithdrawalSummaryBottomSheet",
                )
            }
            WithdrawalMode.FULL -> {
                DynamicBottomSheetState(
                    title = stringFormatter.getString(R.string.MK),
                    description = stringFormatter.getString(R.string.LK).simple(),
                    buttonTitle = stringFormatter.getString(R.string.KK),
                    testTag = "WithdrawalSummaryBottomSheet",
                )
            }
        }
    }

    fun map(
        withdrawalMode: WithdrawalMode,
        withdrawalAmount: String,
        currency: String,
    ): WithdrawalSummaryState {
        // The first element of the pair becomes contentNotificationDescription and the second
        // becomes contentNotificationLink. For PARTIAL that is SK and OK.
        val (cancelButtonTitle, confirmButtonTitle) = buttonTitles(withdrawalMode)
        return WithdrawalSummaryState(
            withdrawalAmount = withdrawalAmount,
            currency = currency,
            bottomSheetState = bottomSheetState(withdrawalMode),
            contentNotificationDescription = cancelButtonTitle,
            contentNotificationLink = confirmButtonTitle,
        )
    }
}
