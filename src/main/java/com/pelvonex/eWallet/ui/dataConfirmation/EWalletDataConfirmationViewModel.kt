/*
 * Drives the e-wallet data confirmation screen. Its initial state is computed once, at
 * construction, by passing the assisted error details through the view mapper into the base MVI
 * view model. After that, each of the three UI events only triggers navigation, and no state is
 * changed here. Dagger builds instances through the assisted Factory, which supplies the error
 * details at creation.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorDetails
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.MyAccount
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class EWalletDataConfirmationViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    viewMapper: IEWalletDataConfirmationViewMapper,
    @Assisted private val onboardingStartErrorDetails: OnboardingStartErrorDetails
) : BaseMviFlowViewModel<EWalletDataConfirmationState, EWalletDataConfirmationEvent, EWalletDataConfirmationEffect>(
    dispatcherProvider, viewMapper.mapToViewState(onboardingStartErrorDetails), logger
) {

    override fun onNewEvent(event: EWalletDataConfirmationEvent) {
        when (event) {
            EWalletDataConfirmationEvent.Back -> navigate(Back)
            EWalletDataConfirmationEvent.EditDataClick -> {
                navigate(EWalletDataConfirmationFragmentDirections.toMyProfile(MyAccount))
            }
            EWalletDataConfirmationEvent.DismissClick -> {
                // Dismiss uses the actionOnly direction rather than Back, so closing and going
                // back can lead to different destinations.
                navigate(EWalletDataConfirmationFragmentDirections.actionOnly())
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            onboardingStartErrorDetails: OnboardingStartErrorDetails
        ): EWalletDataConfirmationViewModel
    }
}
