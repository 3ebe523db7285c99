package com.welrora.orca.internal

import com.welrora.orca.internal.CarouselScanContract.CarouselScanEffect

internal class NfcNavigationCoordinator2(
    private val navigationChannel: OutboundChannel,
    private val nfcCanFlowUseCase: () -> Boolean
) : NavigationCoordinatorContract, Observer2 {
    override val analyticsContext = AnalyticsContext2("nfc")

    /**
     * Each effect is mapped and sent right away; nothing is queued here.
     */
    override fun register(navigationEffect: FlowDelegate) {
        navigationChannel.trySend(createStep(navigationEffect))
    }

    /**
     * Markers of any other type throw IllegalStateException rather than being ignored.
     */
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement =
        when (navigationEffect) {
            is NavigationDirection -> mapNavigationEffect(navigationEffect)
            is CarouselScanEffect -> mapScanEffect(navigationEffect)
            is FlowStepCommand.FlowStepResult -> mapNfcIdleState(navigationEffect)
            else -> throw IllegalStateException("$navigationEffect is not supported by this coordinator")
        }

    override val initialState: CoordinatorElement
        get() = NavigationDestination.NfcCanFlow.CanNumber

    override fun handles(flow: FirstFlow): Boolean = flow is NfcCanFlowConfig

    /** Skipping the CAN flow goes on with the document selection, the flow NfcFlowSelector offers instead. */
    private fun skip(config: NavigationConfig? = null): CoordinatorElement =
        CoordinatorElement.NavigationLoad(flow = DocumentSelectionFlowConfig(), navigationConfig = config)

    /**
     * Back2 dismisses the flow instead of stepping back one screen.
     */
    private fun mapNavigationEffect(direction: NavigationDirection): CoordinatorElement =
        when (direction) {
            is NavigationDirection.Forward -> NavigationDestination.NfcCanFlow.NfcIntro()
            is NavigationDirection.Back2 -> CoordinatorElement.NavigationFinish
            is NavigationDirection.Skip -> skip()
            else -> throw IllegalStateException("$direction is not supported by this coordinator")
        }

    /**
     * Proceed (the intro's next, NFC on) goes on to the chip's scanner; Cancel goes back.
     */
    private fun mapNfcIdleState(result: FlowStepCommand.FlowStepResult): CoordinatorElement =
        when (result) {
            is FlowStepCommand.FlowStepResult.Cancel -> CoordinatorElement.NavigationBack()
            is FlowStepCommand.FlowStepResult.Proceed -> NavigationDestination.NfcCanFlow.NfcScanner()
            is FlowStepCommand.FlowStepResult.Skip -> skip()
        }

    /**
     * Retry is handled exactly like Failed: both skip the scan and pop up to the NFC intro with the
     * flag set. Completed goes back and pops to the CAN number with the flag cleared, while Cancelled goes
     * back with no pop-up.
     */
    private fun mapScanEffect(effect: CarouselScanEffect): CoordinatorElement =
        when (effect) {
            is CarouselScanEffect.Cancelled -> CoordinatorElement.NavigationBack()
            is CarouselScanEffect.Retry, is CarouselScanEffect.Failed ->
                skip(
                    NavigationConfig(
                        popUpToConfig = TransitionPolicy(
                            NavigationDestination.NfcCanFlow.NfcIntro(),
                            true,
                        )
                    ),
                )

            is CarouselScanEffect.Completed -> CoordinatorElement.NavigationBack(
                NavigationConfig(
                    popUpToConfig = TransitionPolicy(
                        NavigationDestination.NfcCanFlow.CanNumber,
                        false,
                    )
                )
            )
        }
}
