/*
 * Turns the intro screen's three events into navigation. Back pops the screen. "No" clears the
 * cached beneficiaries and opens consents for an IKE account. "Yes" clears the same cache and
 * opens the beneficiaries screen. The setup mode is supplied at creation through IFactory, and it
 * shapes both forward destinations.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import com.pelvonex.retirement.domain.usecase.beneficiaries.ClearCachedBeneficiaries
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class BeneficiariesIntroViewModel @AssistedInject constructor(
    @Assisted private val beneficiariesSetupMode: BeneficiariesSetupMode,
    private val clearCachedBeneficiaries: ClearCachedBeneficiaries,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<BeneficiariesIntroState, BeneficiariesIntroEvent, BeneficiariesIntroEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = BeneficiariesIntroState,
    logger = logger,
) {

    private fun navigateBack() {
        navigate(Back)
    }

    private fun navigateToConsents() {
        // The cache is cleared before navigating, so the consents flow starts without
        // beneficiaries kept from an earlier pass.
        clearCachedBeneficiaries.clear()
        // Consents takes an account creation mode rather than the setup mode, so the setup mode is
        // converted first.
        val accountCreationMode = beneficiariesSetupMode.toAccountCreationMode()
        val direction = BeneficiariesIntroFragmentDirections.toConsentsFragment(
            retirementAccountType = RetirementAccountType.IKE,
            accountCreationMode = accountCreationMode,
        )
        navigate(direction)
    }

    private fun navigateToBeneficiaries() {
        // This is cleared here too, so the beneficiaries screen opens with an empty cache.
        clearCachedBeneficiaries.clear()
        val direction = BeneficiariesIntroFragmentDirections.toBeneficiariesFragment(beneficiariesSetupMode)
        navigate(direction)
    }

    override fun onNewEvent(event: BeneficiariesIntroEvent) {
        when (event) {
            is BeneficiariesIntroEvent.OnBackClick -> navigateBack()
            is BeneficiariesIntroEvent.OnNoClick -> navigateToConsents()
            is BeneficiariesIntroEvent.OnYesClick -> navigateToBeneficiaries()
        }
    }

    /**
     * The setup mode comes from the caller at runtime, while the other dependencies are injected.
     */
    @AssistedFactory
    internal interface IFactory {

        fun create(beneficiariesSetupMode: BeneficiariesSetupMode): BeneficiariesIntroViewModel
    }
}
