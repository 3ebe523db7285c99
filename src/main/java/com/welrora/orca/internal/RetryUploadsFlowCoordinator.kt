package com.welrora.orca.internal

/**
 * Navigation of the retry-uploads screen: forward loads the flow that follows the uploads (or
 * ends the product when there is none), back leaves the screen.
 */
internal class RetryUploadsFlowCoordinator(
    private val navigationChannel: OutboundChannel,
) : Observer2, StepFactory2 {

    override fun register(observer: FlowDelegate) {
        navigationChannel.trySend(createStep(observer))
    }

    override fun createStep(cardFlow: FlowDelegate): CoordinatorElement = when (cardFlow) {
        is NavigationEvent.Forward ->
            CoordinatorElement.NavigationLoad(flow = (cardFlow.flowAction as? BaseFlow.FlowNavigation)?.nextFlow)
        NavigationEvent.Back2 -> CoordinatorElement.NavigationBack()
        else -> throw IllegalStateException("Unexpected navigation effect: $cardFlow")
    }
}
