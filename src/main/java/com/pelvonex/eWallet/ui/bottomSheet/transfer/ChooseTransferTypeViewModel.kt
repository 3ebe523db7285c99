/*
 * Drives the transfer-type chooser: on start it reads two feature flags and publishes which of the
 * own and external transfer options are enabled, and on a click event it navigates to the matching
 * destination. State starts with both options disabled, so they stay off until the flags load, or
 * for good if loading fails. The nullable initialAccountId is supplied at creation through the
 * assisted Factory and is used only by the own-transfer navigation.
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

@HiltViewModel(assistedFactory = ChooseTransferTypeViewModel.Factory::class)
class ChooseTransferTypeViewModel @AssistedInject constructor(
    private val featureFlagProvider: IFeatureFlagsProviderUseCase,
    @Assisted("initialAccountId")
    private val initialAccountId: String?,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<ChooseTransferTypeState, ChooseTransferTypeEvent, ChooseTransferTypeEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ChooseTransferTypeState(
        isOwnTransferEnabled = false,
        isExternalTransferEnabled = false
    ),
    logger = logger,
) {

    override fun onStarted() {
        viewModelScope.launch {
            try {
                // The flags are awaited one after another, so if either read throws, no state
                // update happens and neither option is enabled.
                val isOwnTransferEnabled = featureFlagProvider.getFeatureFlag(Feature.EWALLET_OWN_TRANSFER).await()
                val isExternalTransferEnabled = featureFlagProvider.getFeatureFlag(Feature.EWALLET_EXTERNAL_TRANSFER).await()
                // Builds a fresh state with both fields set from the flags just read.
                updateState {
                    ChooseTransferTypeState(
                        isOwnTransferEnabled = isOwnTransferEnabled,
                        isExternalTransferEnabled = isExternalTransferEnabled,
                    )
                }
            } catch (e: Throwable) {
                // rethrows if the failure came from cancellation of this scope
                ensureActive()
                // Any failure other than cancellation is only logged as a warning, leaving both
                // options disabled.
                logger.logWarningException(e)
            }
        }
    }

    /**
     * Maps each click to a navigation: own transfer forwards initialAccountId, possibly null, with
     * fromDeposit fixed to false, while external transfer passes no arguments.
     */
    override fun onNewEvent(event: ChooseTransferTypeEvent) {
        when (event) {
            is ChooseTransferTypeEvent.OwnTransferClick -> navigate(
                ChooseTransferTypeBottomSheetDirections.actionToOwnTransfer(
                    fromDeposit = false,
                    initialAccountId = initialAccountId,
                )
            )
            ChooseTransferTypeEvent.ExternalTransferClick -> navigate(
                ChooseTransferTypeBottomSheetDirections.actionNoArgs()
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("initialAccountId")
            initialAccountId: String?,
        ): ChooseTransferTypeViewModel
    }
}
