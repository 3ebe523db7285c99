/*
 * Drives the bank transfer account details screen by loading details for the current account
 * through a resource flow tied to a retry trigger. Each emitted resource is written into state and
 * then mapped to a screen variant. User events either navigate back, open an account chooser with
 * the full balance list, or fire the retry trigger so the load runs again. The initial state
 * starts as Loading with the DEFAULT variant. The account row is clickable only when more than one
 * balance exists, so two balances give true and one gives false.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer

import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.AccountBalances
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetails
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetailsErrorCode
import com.pelvonex.eWallet.domain.usecase.GetAccountDetails
import com.pelvonex.eWallet.exception.AccountDetailsException
import com.pelvonex.eWallet.ui.accountDetails.AccountDetailsVariant
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.RetrySharedFlow
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.utils.coroutines.errorOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(
    assistedFactory = BankTransferAccountDetailsViewModel.Factory::class
)
/**
 * The assisted factory supplies currentAccountBalance and accountBalances when the view model is
 * created, and Hilt injects the other arguments.
 */
class BankTransferAccountDetailsViewModel @AssistedInject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
    @Assisted private val currentAccountBalance: AccountBalance,
    @Assisted private val accountBalances: AccountBalances,
    private val getAccountDetails: GetAccountDetails,
) : BaseMviFlowViewModel<
    BankTransferAccountDetailsState,
    BankTransferAccountDetailsEvent,
    BankTransferAccountDetailsEffect
>(
    dispatcherProvider = dispatcherProvider,
    initialState = BankTransferAccountDetailsState(
        accountRowClickable = accountBalances.list.size > 1,
        accountBalance = currentAccountBalance,
        accountDetails = Resource.Loading,
        accountDetailsVariant = AccountDetailsVariant.DEFAULT,
    ),
    logger = logger,
) {

    // onStarted's load and the RetryClick event both use this flow, and calling retry makes
    // resourceFlow run getAccountDetails again.
    private val retrySharedFlow: RetrySharedFlow = createRetrySharedFlow()

    // Every emission, including Loading, replaces accountDetails, but the variant changes only on
    // data or error, so during a retry the previous variant stays while Loading shows.
    override fun onStarted() {
        (resourceFlow(retry = retrySharedFlow) {
                // Only the current account's id is requested, and the other balances are not
                // loaded here.
                getAccountDetails.getAccountDetails(currentAccountBalance.id)
            }).collectOnBackgroundInViewModelScope(onNext = { resource ->
            updateState { copy(accountDetails = resource) }
            updateAccountDetailsVariant(resource)
        })
    }

    // Picks the screen variant from the loaded details or from the kind of error returned.
    private fun updateAccountDetailsVariant(resource: Resource<AccountDetails>) {
        // Loaded data resets the variant to DEFAULT, so a successful retry clears an earlier ERROR
        // or UNDER_CREATION.
        if (resource.dataOrNull() != null) {
            updateState { copy(accountDetailsVariant = AccountDetailsVariant.DEFAULT) }
        }
        resource.errorOrNull?.let { throwable ->
            if (throwable is AccountDetailsException) {
                when (throwable.errorCode) {
                    // Both NOT_AVAILABLE and UNDER_CREATION are shown as the under creation
                    // variant rather than as an error.
                    AccountDetailsErrorCode.NOT_AVAILABLE,
                    AccountDetailsErrorCode.UNDER_CREATION -> {
                        updateState { copy(accountDetailsVariant = AccountDetailsVariant.UNDER_CREATION) }
                    }
                    // These codes show ERROR, and any other code falls to else and leaves the
                    // current variant unchanged.
                    AccountDetailsErrorCode.NOT_SET,
                    AccountDetailsErrorCode.NOT_EXISTS,
                    AccountDetailsErrorCode.UNRECOGNIZED,
                    -> {
                        updateState { copy(accountDetailsVariant = AccountDetailsVariant.ERROR) }
                    }
                    else -> Unit
                }
            } else {
                // Any error that is not an AccountDetailsException shows the ERROR variant.
                updateState { copy(accountDetailsVariant = AccountDetailsVariant.ERROR) }
            }
        }
    }

    override fun onNewEvent(event: BankTransferAccountDetailsEvent) {
        when (event) {
            BankTransferAccountDetailsEvent.BackClick -> {
                navigate(Back)
            }
            // The full balance list is passed so the chooser can offer every account.
            BankTransferAccountDetailsEvent.AccountClick -> {
                navigate(
                    BankTransferAccountDetailsFragmentDirections.toChooseBankTransferAccount(
                        accountBalances = accountBalances,
                    ),
                )
            }
            BankTransferAccountDetailsEvent.RetryClick -> {
                retrySharedFlow.retry()
            }
            else -> Unit
        }
    }

    // The assistedFactory entry in the HiltViewModel annotation names this interface, which
    // supplies the two runtime arguments.
    @AssistedFactory
    interface Factory {
        fun create(
            currentAccountBalance: AccountBalance,
            accountBalances: AccountBalances,
        ): BankTransferAccountDetailsViewModel
    }
}
