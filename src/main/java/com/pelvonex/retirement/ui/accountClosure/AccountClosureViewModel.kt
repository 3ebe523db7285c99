/*
 * Drives the Account Closure screen as an MVI view model: the initial state comes from
 * MapToAccountClosureState for the assisted account type, and UI events arrive through onNewEvent.
 * A confirm event sets content to Resource.Loading and runs CloseAccount in the background. On
 * success it resets saved state and opens the congratulations screen. On failure it logs the
 * error, navigates to the closure home and sets content back to Success. Back and cancel events
 * both pop the screen.
 */
package com.pelvonex.retirement.ui.accountClosure

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.usecase.accountClosure.CloseAccount
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.saveCommon.ui.ISaveResetEmitter
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * View Model for Account Closure screen
 */
internal class AccountClosureViewModel @AssistedInject constructor(
    @Assisted private val retirementAccountType: RetirementAccountType,
    private val closeAccount: CloseAccount,
    private val saveResetEmitter: ISaveResetEmitter,
    mapToAccountClosureState: MapToAccountClosureState,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<AccountClosureState, AccountClosureEvent, AccountClosureEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = mapToAccountClosureState.map(retirementAccountType),
    logger = logger,
) {

    /**
     * Initiates closure of the account and navigates to the correct screen
     */
    private fun confirmClosure() {
        // Loading is set before the launch so the screen shows the request as pending; only the
        // failure branch sets content back to Success, while the success branch leaves it as
        // Loading and navigates away.
        updateState { copy(content = Resource.Loading) }
        viewModelScope.launchOnBackgroundResulting(
            action = {
                closeAccount.closeAccount()
            },
            onFailure = { error ->
                logger.logWarningException(error)
                navigate(AccountClosureFragmentDirections.toAccountClosureHome())
                updateState { copy(content = Resource.Success(Unit)) }
            },
            onSuccess = {
                saveResetEmitter.reset()
                navigate(AccountClosureFragmentDirections.toAccountClosureCongratulationsFragment(retirementAccountType))
            },
        )
    }

    /**
     * Navigates to the previous screen on UP navigation, back button or cancel click
     */
    private fun navigateBack() {
        navigate(Back)
    }

    /**
     * UI Events handler
     */
    override fun onNewEvent(event: AccountClosureEvent) {
        // Back and cancel both go through navigateBack, so they behave the same way.
        when (event) {
            is AccountClosureEvent.OnConfirmClick -> confirmClosure()
            is AccountClosureEvent.OnBackClick -> navigateBack()
            is AccountClosureEvent.OnCancelClick -> navigateBack()
        }
    }

    @AssistedFactory
    interface IFactory {
        /**
         * The account type is the only argument supplied at runtime; every other constructor
         * dependency comes from the Dagger graph.
         */
        fun create(retirementAccountType: RetirementAccountType): AccountClosureViewModel
    }
}
