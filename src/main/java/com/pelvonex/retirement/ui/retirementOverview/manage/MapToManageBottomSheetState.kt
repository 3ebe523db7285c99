/*
 * Turns a retirement account's manage configuration into the state of the manage bottom sheet: a
 * header title and an ordered list of action items. map picks the header by account type, has
 * buildActionItems create the deposit, withdrawal, transfer-out and closure items, inserts one
 * item that depends on the account type, and finally drops items whose status is HIDDEN. All text
 * comes from the injected string formatter, and the class keeps no state between calls.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import javax.inject.Inject
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.AccountClosureState
import com.pelvonex.retirementAccount.domain.model.AccountTransferFromState
import com.pelvonex.retirementAccount.domain.model.AccountTransferToState
import com.pelvonex.retirementAccount.domain.model.BeneficiariesState
import com.pelvonex.retirementAccount.domain.model.DepositState
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import com.pelvonex.retirementAccount.domain.model.PayoutState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import kotlinx.collections.immutable.toPersistentList

class MapToManageBottomSheetState @Inject constructor(
  private val stringFormatter: IStringFormatter,
) {

  /**
   * Keeps an item unless its status equals the HIDDEN value of its own state enum; a status of any
   * other type is kept. Disabled items stay in the list, so they can still show a reason as their
   * subtitle.
   */
  private fun filterVisibleActions(
    actionItems: List<ManageActionItemState>,
  ): List<ManageActionItemState> = actionItems.filter { item ->
    when (val status = item.status) {
      is DepositState -> status != DepositState.HIDDEN
      is PayoutState -> status != PayoutState.HIDDEN
      is BeneficiariesState -> status != BeneficiariesState.HIDDEN
      is AccountTransferFromState -> status != AccountTransferFromState.HIDDEN
      is AccountClosureState -> status != AccountClosureState.HIDDEN
      is AccountTransferToState -> status != AccountTransferToState.HIDDEN
      else -> true
    }
  }

  /**
   * Builds the four base items in the fixed order deposit, withdrawal, transfer out, closure, and
   * returns them as a mutable list so map can insert at index 2. Each item is enabled only for its
   * ENABLED state, or for payout either ENABLED_RETURN or ENABLED_WITHDRAWAL, and the raw state is
   * kept as status for later filtering. For example, a depositState of DISABLED_LIMIT_EXCEEDED
   * gives isEnabled false with a limit reason as subtitle, while HIDDEN gives isEnabled false, no
   * subtitle, and the item is removed later.
   */
  private fun buildActionItems(
    retirementAccountType: RetirementAccountType,
    manageConfiguration: ManageConfiguration,
  ): MutableList<ManageActionItemState> = mutableListOf(
    ManageActionItemState(
      title = getDepositTitle(retirementAccountType),
      icon = ProfitIcons.AddFunds.icon,
      isEnabled = manageConfiguration.depositState == DepositState.ENABLED,
      subtitle = getDepositDisabledReason(manageConfiguration.depositState),
      status = manageConfiguration.depositState,
    ),
    ManageActionItemState(
      title = getWithdrawTitle(retirementAccountType),
      icon = ProfitIcons.WithdrawFunds.icon,
      isEnabled = manageConfiguration.payoutState in setOf(
        PayoutState.ENABLED_RETURN,
        PayoutState.ENABLED_WITHDRAWAL,
      ),
      subtitle = getPayoutDisabledReason(manageConfiguration.payoutState),
      status = manageConfiguration.payoutState,
    ),
    ManageActionItemState(
      title = getTransferTitle(retirementAccountType),
      icon = ProfitIcons.Transfer.icon,
      isEnabled = manageConfiguration.accountTransferFromState == AccountTransferFromState.ENABLED,
      subtitle = null,
      status = manageConfiguration.accountTransferFromState,
    ),
    ManageActionItemState(
      title = getCloseTitle(retirementAccountType),
      icon = ProfitIcons.Close.icon,
      isEnabled = manageConfiguration.accountClosureState == AccountClosureState.ENABLED,
      subtitle = getClosureDisabledReason(manageConfiguration.accountClosureState),
      status = manageConfiguration.accountClosureState,
    ),
  )

  /**
   * Each title lookup matches IKE and ISA without an else branch, so a new account type makes
   * these when expressions fail to compile until it is handled.
   */
  private fun getCloseTitle(retirementAccountType: RetirementAccountType): String = when (retirementAccountType) {
    RetirementAccountType.IKE -> stringFormatter.getString(R.string.cO)
    RetirementAccountType.ISA -> stringFormatter.getString(R.string.WL)
  }

  private fun getTransferTitle(retirementAccountType: RetirementAccountType): String = when (retirementAccountType) {
    RetirementAccountType.IKE -> stringFormatter.getString(R.string.dO)
    RetirementAccountType.ISA -> stringFormatter.getString(R.string.XL)
  }

  private fun getDepositTitle(retirementAccountType: RetirementAccountType): String = when (retirementAccountType) {
    RetirementAccountType.IKE -> stringFormatter.getString(R.string.iO)
    RetirementAccountType.ISA -> stringFormatter.getString(R.string.ZL)
  }

  private fun getSheetTitle(retirementAccountType: RetirementAccountType): String = when (retirementAccountType) {
    RetirementAccountType.IKE -> stringFormatter.getString(R.string.lO)
    RetirementAccountType.ISA -> stringFormatter.getString(R.string.aM)
  }

  private fun getWithdrawTitle(retirementAccountType: RetirementAccountType): String = when (retirementAccountType) {
    RetirementAccountType.IKE -> stringFormatter.getString(R.string.nO)
    RetirementAccountType.ISA -> stringFormatter.getString(R.string.bM)
  }

  /**
   * Returns a subtitle only for a not-empty account; every other closure state, enabled or hidden,
   * gets null.
   */
  private fun getClosureDisabledReason(accountClosureState: AccountClosureState): String? = when (accountClosureState) {
    AccountClosureState.DISABLED_NOT_EMPTY_ACCOUNT -> stringFormatter.getString(R.string.VL)
    else -> null
  }

  /**
   * Only the two listed disabled causes have a text; other deposit states get no subtitle.
   */
  private fun getDepositDisabledReason(depositState: DepositState): String? = when (depositState) {
    DepositState.DISABLED_AFTER_WITHDRAWAL -> stringFormatter.getString(R.string.gO)
    DepositState.DISABLED_LIMIT_EXCEEDED -> stringFormatter.getString(R.string.hO)
    else -> null
  }

  /**
   * Three payout causes map to a text; enabled and hidden states return null.
   */
  private fun getPayoutDisabledReason(payoutState: PayoutState): String? = when (payoutState) {
    PayoutState.DISABLED_INSUFFICIENT_FUNDS -> stringFormatter.getString(R.string.mO)
    PayoutState.DISABLED_IN_PROGRESS -> stringFormatter.getString(R.string.kO)
    PayoutState.DISABLED_DEPOSIT_IN_PROGRESS -> stringFormatter.getString(R.string.jO)
    else -> null
  }

  fun map(
    manageConfiguration: ManageConfiguration,
    retirementAccountType: RetirementAccountType,
  ): ManageBottomSheetState {
    val header = getSheetTitle(retirementAccountType)

    val actionItems = buildActionItems(
      retirementAccountType = retirementAccountType,
      manageConfiguration = manageConfiguration,
    )

    // The account-type specific action goes right after deposit and withdrawal.
    when (retirementAccountType) {
      // For IKE the inserted item uses the beneficiaries state, and for ISA the incoming transfer
      // state, so the list reads deposit, withdrawal, type-specific item, transfer out, closure.
      RetirementAccountType.IKE -> {
        actionItems.add(
          index = 2,
          element = ManageActionItemState(
            title = stringFormatter.getString(R.string.eO),
            icon = ProfitIcons.PieChart.icon,
            isEnabled = manageConfiguration.beneficiariesState == BeneficiariesState.ENABLED,
            subtitle = null,
            status = manageConfiguration.beneficiariesState,
          ),
        )
      }

      RetirementAccountType.ISA -> {
        actionItems.add(
          index = 2,
          element = ManageActionItemState(
            title = stringFormatter.getString(R.string.YL),
            icon = ProfitIcons.Bank.icon,
            isEnabled = manageConfiguration.accountTransferToState == AccountTransferToState.ENABLED,
            subtitle = null,
            status = manageConfiguration.accountTransferToState,
          ),
        )
      }
    }

    // Filtering runs after the insertion so that index 2 still counts all four base items; the
    // result is turned into a persistent list for the UI state.
    return ManageBottomSheetState(
      header = header,
      manageActionItems = filterVisibleActions(actionItems = actionItems).toPersistentList(),
    )
  }
}
