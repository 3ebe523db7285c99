/*
 * Turns Proof of Address navigation effects into coordinator elements and pushes them onto an
 * outbound channel. It claims only PoAFlowConfig flows. register runs createStep and then sends
 * the result with trySend, which does not suspend. createStep accepts only
 * DocumentNavigationEvents, and toNavigation maps just two of its cases, exit and flow finished.
 * Any other effect throws IllegalStateException. Before any events arrive, the flow opens at its
 * start destination.
 */
package com.welrora.orca.internal

internal class ProofOfAddressViewModel constructor(
    private val navigationChannel: OutboundChannel
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext: AnalyticsContext2 = AnalyticsContext2("poa")

    override fun handles(flow: FirstFlow): Boolean = flow is PoAFlowConfig
    /**
     * Used only by initialState. It opens the start destination full screen and single top,
     * popping up to the flow start.
     */
    private val pageState: NavigationConfig = NavigationConfig(
        fullScreen = true,
        singleTop = true,
        popUpToConfig = TransitionPolicy(CoordinatorElement.Flow.Start(), true, false)
    )

    override fun register(navigationEffect: FlowDelegate) {
        val impossible = createStep(navigationEffect)
        navigationChannel.trySend(impossible)
    }

    /**
     * Any effect outside DocumentNavigationEvents throws IllegalStateException.
     */
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        if (navigationEffect !is DocumentNavigationEvents) {
            error("Developer error. Not part of Proof of Address flow")
        }
        return navigationEffect.toNavigation()
    }

    private fun DocumentNavigationEvents.toNavigation(): CoordinatorElement {
        return when(this) {
            is DocumentNavigationEvents.ExitDestination -> CoordinatorElement.NavigationBack()
            is DocumentNavigationEvents.FlowFinished -> {
                // FinishFlowNone ends the flow. Any other finish effect is converted by
                // ActionMapper into a model, and that model is loaded as a new navigation.
                if (finishEffect is FlowFinishEffect.FinishFlowNone) {
                    CoordinatorElement.Flow.Finish()
                } else {
                    CoordinatorElement.NavigationLoad(flow = ActionMapper.toModel(finishEffect))
                }
            }
            else -> throw IllegalStateException("Developer error. Not part of Proof of Address flow")
        }
    }

    /**
     * Default destination starts the flow full screen and single top, popping up to the flow start.
     */
    override val initialState: CoordinatorElement get() = CoordinatorElement.Flow.Start(pageState)
}
