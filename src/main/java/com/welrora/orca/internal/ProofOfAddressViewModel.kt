package com.welrora.orca.internal

/**
 * Turns proof-of-address navigation events into coordinator elements and sends them on
 * navigationChannel.
 */
class ProofOfAddressViewModel constructor(
    private val navigationChannel: OutboundChannel
) : ViewModelBase() {

    override val stateHolder: AnalyticsContext2 = AnalyticsContext2("poa")
    private val pageState: NavigationConfig = NavigationConfig(
        forward = true,
        back = true,
        animation = TransitionPolicy(CoordinatorElement.Flow.Start(), true, false)
    )

    override fun handleEffect(navigationEffect: FlowDelegate) {
        val impossible = effectToNavigation(navigationEffect)
        navigationChannel.send(impossible)
    }

    override fun DocumentNavigationEvents.toNavigation(): CoordinatorElement {
        return when(this) {
            is DocumentNavigationEvents.ExitDestination -> CoordinatorElement.NavigationBack()
            is DocumentNavigationEvents.FlowFinished -> {
                // With no finish effect the flow simply ends. Any other effect is mapped and
                // passed on as the load result.
                if (finishEffect() is FlowFinishEffect.FinishFlowNone) {
                    CoordinatorElement.Flow.Finish()
                } else {
                    CoordinatorElement.NavigationLoad(result = ActionMapper.toModel(finishEffect()))
                }
            }
            is DocumentNavigationEvents.Cancelled,
            is DocumentNavigationEvents.Retried,
            is DocumentNavigationEvents.Failed -> throw IllegalStateException("Developer error. Not part of Proof of Address flow")
        }
    }

    /**
     * Default destination starts the flow with both forward and back navigation enabled.
     */
    override fun defaultNavigation(): CoordinatorElement = CoordinatorElement.Flow.Start(pageState)
}
