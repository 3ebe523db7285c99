/*
 * Holds the manage sheet's state and turns item clicks into navigation. The initial state is built
 * once, at construction, by mapping the given ManageConfiguration and account type, and nothing in
 * this class changes it afterwards. The only event, OnManageActionItemClick, goes to
 * handleStatusClick. That method chooses by the status's type, and for deposit and payout also by
 * its value, which ManageBottomSheetDirections destination to navigate to. Instances come from the
 * assisted factory: callers supply the configuration and account type, and the other dependencies
 * are injected.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import com.pelvonex.retirement.domain.usecase.beneficiaries.ClearCachedBeneficiaries
import com.pelvonex.retirement.ui.accountTransfer.AccountTransferMode
import com.pelvonex.retirementAccount.domain.model.AccountClosureState
import com.pelvonex.retirementAccount.domain.model.AccountTransferFromState
import com.pelvonex.retirementAccount.domain.model.AccountTransferToState
import com.pelvonex.retirementAccount.domain.model.BeneficiariesState
import com.pelvonex.retirementAccount.domain.model.DepositState
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import com.pelvonex.retirementAccount.domain.model.ManageConfigurationItemState
import com.pelvonex.retirementAccount.domain.model.PayoutState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * retirementAccountType is kept as a property because the closure, transfer and withdrawal routes
 * need it. manageConfiguration is used only to build the initial state.
 */
class ManageBottomSheetViewModel @AssistedInject constructor(
    @Assisted manageConfiguration: ManageConfiguration,
    @Assisted private val retirementAccountType: RetirementAccountType,
    private val clearCachedBeneficiaries: ClearCachedBeneficiaries,
    mapToManageBottomSheetState: MapToManageBottomSheetState,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<
    ManageBottomSheetState,
    ManageBottomSheetEvent,
    ManageBottomSheetEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = mapToManageBottomSheetState.map(manageConfiguration, retirementAccountType),
    logger = logger
) {

    private fun navigateToAccountClosure() {
        navigate(
            ManageBottomSheetDirections.navToAccountClosure(retirementAccountType)
        )
    }

    /**
     * The same destination serves both transfer directions, and the mode tells it which one it is.
     */
    private fun navigateToAccountTransfer(
        accountTransferMode: AccountTransferMode,
    ) {
        navigate(
            ManageBottomSheetDirections.navToAccountTransfer(
                accountTransferMode = accountTransferMode,
                retirementAccountType = retirementAccountType
            )
        )
    }

    /**
     * Only IKE and ISA have withdrawal destinations; for any other account type the click does
     * nothing. The parameter shadows the property, but the only caller passes that property.
     */
    private fun navigateToWithdrawal(
        retirementAccountType: RetirementAccountType
    ) {
        when (retirementAccountType) {
            RetirementAccountType.IKE -> navigate(ManageBottomSheetDirections.navToIkeWithdrawal())
            RetirementAccountType.ISA -> navigate(ManageBottomSheetDirections.navToIsaWithdrawal())
            else -> Unit
        }
    }

    private fun navigateToDeposit() {
        navigate(
            ManageBottomSheetDirections.navToAddFunds(),
        )
    }

    /**
     * For deposit and payout, only the listed enabled values navigate; for example,
     * DepositState.ENABLED opens add funds and every other DepositState is ignored. Beneficiaries,
     * transfer and closure states navigate whatever their value.
     */
    private fun handleStatusClick(status: ManageConfigurationItemState) {
        when (status) {
            is DepositState -> {
                when (status) {
                    DepositState.ENABLED -> navigateToDeposit()
                    else -> Unit
                }
            }

            is PayoutState -> {
                when (status) {
                    PayoutState.ENABLED_WITHDRAWAL -> navigateToWithdrawal(retirementAccountType)
                    // The return payout destination is opened without the account type, unlike
                    // withdrawal.
                    PayoutState.ENABLED_RETURN -> navigate(ManageBottomSheetDirections.navToPayoutReturn())
                    else -> Unit
                }
            }

            is BeneficiariesState -> navigateToBeneficiaries()

            is AccountTransferFromState -> navigateToAccountTransfer(
                AccountTransferMode.TRANSFER_FROM,
            )

            is AccountTransferToState -> navigateToAccountTransfer(
                AccountTransferMode.TRANSFER_TO,
            )

            is AccountClosureState -> navigateToAccountClosure()
        }
    }

    private fun navigateToBeneficiaries() {
        // The cached beneficiaries are cleared before navigation is issued, so the edit flow,
        // opened in EDIT mode, runs after the clear.
        clearCachedBeneficiaries.clear()
        navigate(
            ManageBottomSheetDirections
                .navToEditBeneficiaries(
                    beneficiariesSetupMode = BeneficiariesSetupMode.EDIT
                )
        )
    }

    /**
     * The single event type is forwarded with its status; any filtering happens in
     * handleStatusClick.
     */
    override fun onNewEvent(event: ManageBottomSheetEvent) {
        when (event) {
            is ManageBottomSheetEvent.OnManageActionItemClick -> {
                handleStatusClick(event.status)
            }
        }
    }

    @AssistedFactory
    interface IFactory {
        fun create(
            manageConfiguration: ManageConfiguration,
            retirementAccountType: RetirementAccountType
        ): ManageBottomSheetViewModel
    }
}
