/*
 * Turns events from the start-option screen into navigation and state changes, starting in the
 * Content state. onNewEvent sends each event to one private handler. The transfer handler sets
 * Loading, then checks, for the current account type, whether account transfer is available. It
 * then goes to another destination or shows a bottom sheet, and returns to Content on success and
 * on failure. The create and back handlers only navigate and never touch state.
 */
package com.pelvonex.retirement.ui.chooseStartOption

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType
import com.pelvonex.retirement.domain.usecase.transfer.IsFeatureAccountTransferInAvailable
import com.pelvonex.retirement.ui.chooseStartOption.analytics.IChooseStartOptionAnalytics
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ChooseStartOptionViewModel @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val chooseStartOptionAnalytics: IChooseStartOptionAnalytics,
    private val isFeatureAccountTransferInAvailable: IsFeatureAccountTransferInAvailable,
    private val getRetirementAccountType: GetRetirementAccountType,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<ChooseStartOptionState, ChooseStartOptionEvent, ChooseStartOptionEffect>(
    dispatcherProvider,
    ChooseStartOptionState.Content,
    logger,
) {

    // Bottom sheet shown when the account transfer can't be started
    private fun bottomSheetDirections(): NavDirections {
        // Built again on each call, so the three texts are read from the string formatter each
        // time. The second text is wrapped with simple(), and the fixed tag "TransferInProgress"
        // is passed along with them.
        return ChooseStartOptionFragmentDirections.toDynamicBottomSheet(
            DynamicBottomSheetState(
                stringFormatter.getString(R.string.YG),
                stringFormatter.getString(R.string.XG).simple(),
                stringFormatter.getString(R.string.WG),
                "TransferInProgress",
            )
        )
    }

    private fun onCreateAccountClick() {
        // The analytics event is recorded before navigating, and no state change happens on this
        // path.
        chooseStartOptionAnalytics.trackOpenRetirementTemp()
        navigate(ChooseStartOptionFragmentDirections.toDefaultDestination())
    }

    private fun onTransferAccountClick() {
        // Loading is set before the check starts, and every branch below sets Content again, so
        // the screen never stays in Loading.
        updateState { ChooseStartOptionState.Loading }
        // Both the account-type lookup and the availability check sit in one action lambda, so a
        // failure in either goes to the same onFailure branch.
        viewModelScope.launchOnBackgroundResulting(
            action = { isFeatureAccountTransferInAvailable.isAvailable(getRetirementAccountType.getAccountType()) },
            onFailure = {

                logger.logWarningException(it)
                navigate(bottomSheetDirections())
                updateState { ChooseStartOptionState.Content }
            },
            onSuccess = { isAvailable ->
                if (isAvailable) {
                    navigate(ChooseStartOptionFragmentDirections.toOtherDestination())
                } else {
                    // When transfer is unavailable, the same bottom sheet is shown as in the
                    // failure branch, so both cases look alike to the user.
                    navigate(bottomSheetDirections())
                }
                updateState { ChooseStartOptionState.Content }
            }
        )
    }

    private fun onBackClick() {
        navigate(Back)
    }

    /**
     * OnTransferAccountClick is the only event that changes state; the other two only trigger
     * navigation.
     */
    override fun onNewEvent(event: ChooseStartOptionEvent) {
        when (event) {
            is ChooseStartOptionEvent.OnBackClick -> onBackClick()
            is ChooseStartOptionEvent.OnCreateAccountClick -> onCreateAccountClick()
            is ChooseStartOptionEvent.OnTransferAccountClick -> onTransferAccountClick()
        }
    }
}
