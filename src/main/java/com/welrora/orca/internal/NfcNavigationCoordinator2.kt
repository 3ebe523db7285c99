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
    override fun createStep(navigationEffect: FlowDelegate): NavigationDestination =
        when (navigationEffect) {
            is NavigationDirection -> mapNavigationEffect(navigationEffect)
            is CarouselScanEffect -> mapScanEffect(navigationEffect)
            is FlowStepCommand.FlowStepResult -> mapNfcIdleState(navigationEffect)
            else -> throw IllegalStateException("$navigationEffect is not supported by this coordinator")
        }

    override val initialState: NavigationDestination
        get() = NavigationDestination.Target.Root

    /**
     * Back2 dismisses the flow instead of stepping back one screen.
     */
    private fun mapNavigationEffect(direction: NavigationDirection): NavigationDestination =
        when (direction) {
            is NavigationDirection.Forward -> NavigationDestination.Forward()
            is NavigationDirection.Back2 -> NavigationDestination.Target.Dismiss()
            is NavigationDirection.Skip -> NavigationDestination.Skip(skipResult = SkipResult())
        }

    /**
     * Proceed returns to the previous destination rather than moving forward.
     */
    private fun mapNfcIdleState(result: FlowStepCommand.FlowStepResult): NavigationDestination =
        when (result) {
            is FlowStepCommand.FlowStepResult.Cancel -> NavigationDestination.NavigationBack()
            is FlowStepCommand.FlowStepResult.Proceed -> NavigationDestination.Target.Previous()
            is FlowStepCommand.FlowStepResult.Skip -> NavigationDestination.Skip(skipResult = SkipResult())
        }

    /**
     * Retry is handled exactly like Failed: both skip the scan and pop up to Previous with the
     * flag set. Completed goes back and pops to Root with the flag cleared, while Cancelled goes
     * back with no pop-up.
     */
    private fun mapScanEffect(effect: CarouselScanEffect): NavigationDestination =
        when (effect) {
            is CarouselScanEffect.Cancelled -> NavigationDestination.NavigationBack()
            is CarouselScanEffect.Retry, is CarouselScanEffect.Failed ->
                NavigationDestination.Skip(
                    NavigationConfig(
                        popUpToConfig = TransitionPolicy(
                            NavigationDestination.Target.Previous(),
                            true,
                        )
                    ),
                    skipResult = SkipResult(),
                )

            is CarouselScanEffect.Completed -> NavigationDestination.NavigationBack(
                NavigationConfig(
                    popUpToConfig = TransitionPolicy(
                        NavigationDestination.Target.Root,
                        false,
                    )
                )
            )
        }
}
