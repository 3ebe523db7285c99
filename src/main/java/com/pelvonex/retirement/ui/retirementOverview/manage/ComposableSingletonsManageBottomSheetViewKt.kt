/*
 * Builds a fixed sample of the manage bottom sheet and renders it with ManageBottomSheetView, as a
 * composable lambda held in an object. It lists five action items, each with a hard-coded title, a
 * placeholder subtitle, an icon, and a status from a different domain state type. Both click
 * callbacks do nothing, so the sheet can be shown but not acted on.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.AccountClosureState
import com.pelvonex.retirementAccount.domain.model.AccountTransferFromState
import com.pelvonex.retirementAccount.domain.model.BeneficiariesState
import com.pelvonex.retirementAccount.domain.model.DepositState
import com.pelvonex.retirementAccount.domain.model.PayoutState
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample content for the manage bottom sheet.
 */
internal object ComposableSingletonsManageBottomSheetViewKt {

    /**
     * Because this is a val of lambda type, the same lambda instance is returned on every access.
     */
    val manageSheetContent: @Composable () -> Unit = @Composable {
        // Every item is enabled while the statuses vary, including a disabled-after-withdrawal
        // deposit and a hidden closure. This shows that isEnabled and status are set
        // independently.
        val items = persistentListOf(
            ManageActionItemState(
                title = "Deposit",
                subtitle = "subtitle",
                isEnabled = true,
                icon = ProfitIcons.AddFunds.icon,
                status = DepositState.DISABLED_AFTER_WITHDRAWAL
            ),
            ManageActionItemState(
                title = "Withdrawal",
                subtitle = "subtitle",
                isEnabled = true,
                icon = ProfitIcons.WithdrawFunds.icon,
                status = PayoutState.ENABLED_CONTACT_SUPPORT
            ),
            ManageActionItemState(
                title = "Beneficiaries",
                subtitle = "subtitle",
                isEnabled = true,
                icon = ProfitIcons.PieChart.icon,
                status = BeneficiariesState.ENABLED
            ),
            ManageActionItemState(
                title = "Account transfer",
                subtitle = "subtitle",
                isEnabled = true,
                icon = ProfitIcons.Transfer.icon,
                status = AccountTransferFromState.ENABLED
            ),
            ManageActionItemState(
                title = "Account closure",
                subtitle = "subtitle",
                isEnabled = true,
                icon = ProfitIcons.Close.icon,
                status = AccountClosureState.HIDDEN
            )
        )

        // The header is the only localized text; item titles and subtitles stay literal English
        // strings.
        ManageBottomSheetView(
            state = ManageBottomSheetState(
                header = lokaliseString(R.string.lO),
                manageActionItems = items
            ),
            onManageActionItemClick = {},
            onCloseClick = {}
        )
    }
}
