/*
 * Turns a domain Status into the home screen's action state. Most statuses become an
 * IntelligentButton that carries an action, a localized label fetched through IStringFormatter and
 * an icon. Empty yields Unknown and DepositMoney yields Interactions. The when has no else branch,
 * so adding a Status subtype forces a new branch here.
 */
package com.pelvonex.home.ui.mapper

import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.home.ui.model.HomeActionState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.statusBarCommon.domain.Status
import javax.inject.Inject

class MapToHomeActionState @Inject constructor(private val stringFormatter: IStringFormatter) {

    fun map(status: Status): HomeActionState = when (status) {
        Status.Empty -> HomeActionState.Unknown
        is Status.ActivateAccount -> if (status.isTrial) {
            HomeActionState.IntelligentButton(
                action = IntelligentButtonAction.VERIFY_ACCOUNT,
                buttonText = stringFormatter.getString(R.string.Ph),
                icon = ProfitIcons.Profile.icon,
            )
        } else {
            HomeActionState.IntelligentButton(
                action = IntelligentButtonAction.VERIFY_ACCOUNT,
                buttonText = stringFormatter.getString(R.string.Sh),
                icon = ProfitIcons.Fingerprint.icon,
            )
        }

        is Status.InvestRealMoney -> {
            // SWITCH_TO_REAL gets its own label and icon, and every other action falls back to the
            // Qh label with the coin icon. In both cases the button keeps status.action unchanged.
            val textAndIcon = when (status.action) {
                IntelligentButtonAction.SWITCH_TO_REAL -> stringFormatter.getString(R.string.Rh) to ProfitIcons.ValueChange.icon
                else -> stringFormatter.getString(R.string.Qh) to ProfitIcons.Coin.icon
            }
            HomeActionState.IntelligentButton(status.action, textAndIcon.first, textAndIcon.second)
        }

        Status.VerifyAccount -> HomeActionState.IntelligentButton(
            action = IntelligentButtonAction.VERIFY_ACCOUNT,
            buttonText = stringFormatter.getString(R.string.Sh),
            icon = ProfitIcons.Fingerprint.icon,
        )

        Status.DepositMoney -> HomeActionState.Interactions
    }
}
