/*
 * Maps selfie navigation effects to CoordinatorElements and publishes them. register runs
 * createStep and pushes the element to navigationChannel with trySend. Terminal effects go to the
 * intro step factory and StartEffect goes to the scanner factory. Any other effect throws
 * IllegalArgumentException, which propagates out of register.
 */
package com.welrora.orca.internal

class SelfieNavigationCoordinator(
    private val navigationChannel: OutboundChannel,
    private val selfieIntroCoordinator: StepFactory2,
    private val selfieScannerCoordinator: StepFactory2
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext = AnalyticsContext2("biometrics")
    override val initialState: CoordinatorElement = CoordinatorElement.Screens.Initial

    /** The selfie flow of the KYC, and the selfie product's own first flow. */
    override fun handles(flow: FirstFlow): Boolean = flow is DefaultFlow || flow is NoOpFlowState

    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement =
        when (navigationEffect) {
            is Terminal -> selfieIntroCoordinator.createStep(navigationEffect)
            is Effects.StartEffect -> resolveScannerEffect(navigationEffect)
            else -> throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
        }

    /**
     * Ignored from the scanner factory becomes NavigationBack, so an unhandled scanner effect
     * navigates back instead of emitting Ignored.
     */
    private fun resolveScannerEffect(navigationEffect: FlowDelegate): CoordinatorElement {
        val newState = selfieScannerCoordinator.createStep(navigationEffect)
        return when (newState) {
            is CoordinatorElement.Ignored -> CoordinatorElement.NavigationBack()
            else -> newState
        }
    }

    override fun register(navigationEffect: FlowDelegate) {
        val newState = createStep(navigationEffect)
        navigationChannel.trySend(newState)
    }
}
