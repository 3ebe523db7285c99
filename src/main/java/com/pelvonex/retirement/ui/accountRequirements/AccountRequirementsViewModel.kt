/*
 * Drives the account-requirements screen as an MVI view model that starts in a loading state. When
 * it starts, it fetches the account type and that type's annual limit, then replaces the whole
 * state with the mapper's result, or with an error resource if the work fails. UI events arrive
 * through onNewEvent and go to private handlers. These navigate forward by account type, go back,
 * or reset to loading and fetch again.
 */
package com.pelvonex.retirement.ui.accountRequirements

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.usecase.GetAnnualLimit
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountRequirementsViewModel @Inject constructor(
    private val getAnnualLimit: GetAnnualLimit,
    private val mapToAccountRequirementsState: MapToAccountRequirementsState,
    private val getRetirementAccountType: GetRetirementAccountType,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<AccountRequirementsState, AccountRequirementsEvent, AccountRequirementsEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = AccountRequirementsState(
        content = Resource.Loading,
    ),
    logger = logger,
) {

    private fun loadAccountRequirements() {
        // The action's result goes to onSuccess, and any exception from the two use cases or the
        // mapper goes to onFailure. On success the mapped state replaces the current one outright,
        // because it already carries a success resource. On failure a warning is logged and only
        // the content becomes an error.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val accountType = getRetirementAccountType.getAccountType()
                val annualLimit = getAnnualLimit.getAnnualLimit(accountType)
                mapToAccountRequirementsState.createState(accountType, annualLimit)
            },
            onFailure = { throwable ->
                logger.logWarningException(throwable)
                updateState { copy(content = Resource.Error(throwable)) }
            },
            onSuccess = { state ->
                updateState { state }
            },
        )
    }

    private fun onOkButtonClick() {
        // The account type is queried again here rather than read from the state, so the
        // destination follows the use case's current answer. IKE goes on to the beneficiaries
        // intro, and ISA takes actionOnly.
        when(getRetirementAccountType.getAccountType()) {
            RetirementAccountType.IKE -> navigate(AccountRequirementsFragmentDirections.toBeneficiariesIntroFragment())
            RetirementAccountType.ISA -> navigate(AccountRequirementsFragmentDirections.actionOnly())
        }
    }

    private fun onReloadClick() {
        // Setting loading before the refetch takes the screen off the error view while the retry
        // runs.
        updateState { copy(content = Resource.Loading) }
        loadAccountRequirements()
    }

    private fun onBackClick() {
        navigate(Back)
    }

    override fun onStarted() {
        loadAccountRequirements()
    }

    override fun onNewEvent(event: 
AccountRequirementsEvent) {
        when (event) {
            is AccountRequirementsEvent.OnOkButtonClick -> onOkButtonClick()
            is AccountRequirementsEvent.OnReloadClick -> onReloadClick()
            is AccountRequirementsEvent.OnBackClick -> onBackClick()
        }
    }
}
