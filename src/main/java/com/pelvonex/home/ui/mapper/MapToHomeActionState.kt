package com.pelvonex.home.ui.mapper

import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.home.ui.model.HomeActionState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.statusBarCommon.domain.Status

class MapToHomeActionState(private val stringFormatter: IStringFormatter) {

    /**
     * This when has no else, so adding a Status subtype will not compile until it gets a branch
     * here.
     */
    fun map(status: Status): HomeActionState = when (status) {
        Status.Empty -> HomeActionState.Unknown
        is Status.ActivateAccount -> if (status.trial) {
            HomeActionState.IntelligentButton(
                action = IntelligentButtonAction.VERIFY_ACCOUNT,
                label = stringFormatter.getString(R.string.Ph),
                icon = ProfitIcons.Profile.border.icon,
            )
        } else {
            HomeActionState.IntelligentButton(
                action = IntelligentButtonAction.VERIFY_ACCOUNT,
                label = stringFormatter.getString(R.string.Sh),
                icon = ProfitIcons.Fingerprint.border.icon,
            )
        }

        is Status.InvestRealMoney -> {
            // Only SWITCH_TO_REAL gets its own text and icon; every other action falls to the coin
            // variant but keeps its own action.
            val textAndIcon = when (status.action) {
                IntelligentButtonAction.SWITCH_TO_REAL -> stringFormatter.getString(R.string.Rh) to ProfitIcons.ValueChange.border.icon
                else -> stringFormatter.getString(R.string.Qh) to ProfitIcons.Coin.border.icon
            }
            HomeActionState.IntelligentButton(status.action, textAndIcon.first, textAndIcon.second)
        }

        Status.VerifyAccount -> HomeActionState.IntelligentButton(
            action = IntelligentButtonAction.VERIFY_ACCOUNT,
            label = stringFormatter.getString(R.string.Sh),
            icon = ProfitIcons.Fingerprint.border.icon,
        )

        Status.DepositMoney -> HomeActionState.Interactions
    }
}
