/*
 * Drives the bank-account selection screen: it starts in Loading, fetches withdrawal methods
 * through the use case and maps them to Content, or logs the failure and switches to Error. Screen
 * events become navigation, and a tapped row's badge decides whether the user reaches withdrawal,
 * the manage-accounts web page or an action-only destination. Reload puts the state back to
 * Loading and repeats the start fetch.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsManageBankAccounts
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.withdrawals.ui.common.BankAccountItem.Badge
import com.pelvonex.withdrawals.ui.withdrawal.WithdrawalEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SelectBankAccountViewModel @Inject constructor(
    private val withdrawalsUseCase: IWithdrawalsUseCase,
    private val selectBankAccountViewMapper: ISelectBankAccountViewMapper,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<SelectBankAccountState, SelectBankAccountEvent, SelectBankAccountEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = SelectBankAccountState.Loading,
    logger = logger
) {

    override fun onStarted() {
        // Both the fetch and the mapping sit inside the action, so an exception from either one
        // lands in onFailure and ends in the Error state.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val data = withdrawalsUseCase.getWithdrawalMethods()
                selectBankAccountViewMapper.mapToContent(data)
            },
            onFailure = { throwable ->
                updateState {
                    logger.logWarningException(throwable)
                    SelectBankAccountState.Error
                }
            },
            onSuccess = { content -> updateState { content } }
        )
    }

    /**
     * Each event leads to exactly one navigation or to the reload; the read-more sheet receives
     * the account number and text carried by the event itself.
     */
    override fun onNewEvent(event: SelectBankAccountEvent) {
        when (event) {
            is SelectBankAccountEvent.OnBankAccountClick -> onBankAccountClick(event.bankAccount)
            is SelectBankAccountEvent.OnReadMoreClick -> navigate(
                SelectBankAccountFragmentDirections.toReadMoreBottomSheet(
                    bankAccountNumber = event.bankAccountNumber,
                    contentText = event.contentText
                )
            )
            SelectBankAccountEvent.OnAddNewBankAccountClick -> navigate(
                SelectBankAccountFragmentDirections.toAddAccountFragment(null)
            )
            SelectBankAccountEvent.OnBackClick -> navigate(Back)
            SelectBankAccountEvent.OnManageClick -> navigate(
                SelectBankAccountFragmentDirections.toWebFragment(PaymentsManageBankAccounts)
            )
            SelectBankAccountEvent.OnReloadClick -> reloadPage()
        }
    }

    private fun onBankAccountClick(bankAccount: BankAccountListItem) {
        // Routing follows the badge the mapper set: UNDER_VERIFICATION opens the action-only
        // destination, INACTIVE and REJECTED open the manage-accounts web page, and a row without
        // a badge goes to withdrawal with BankAccountDetails rebuilt from the row's fields, its
        // status and reason left null because the row does not hold them.
        when (bankAccount.badge) {
            Badge.UNDER_VERIFICATION -> navigate(
                SelectBankAccountFragmentDirections.toActionOnly()
            )
            Badge.INACTIVE, Badge.REJECTED -> navigate(
                SelectBankAccountFragmentDirections.toWebFragment(PaymentsManageBankAccounts)
            )
            else -> navigate(
                SelectBankAccountFragmentDirections.toWithdrawalFragment(
                    withdrawalEntry = WithdrawalEntry(
                        bankAccountDetails = BankAccountDetails(
                            bankAccountId = bankAccount.bankAccountId,
                            bankAccountNumber = bankAccount.accountNumber,
                            beneficiaryName = bankAccount.name,
                            bankName = bankAccount.bankName,
                            currency = bankAccount.currency,
                            bankAccountStatus = null,
                            bankAccountStatusReason = null
                        ),
                        providerConfiguration = bankAccount.providerConfiguration
                    )
                )
            )
        }
    }

    private fun reloadPage() {
        // Setting Loading first takes the screen out of Error before the new request, and the
        // result of the repeated onStarted then replaces it.
        updateState { SelectBankAccountState.Loading }
        onStarted()
    }
}
