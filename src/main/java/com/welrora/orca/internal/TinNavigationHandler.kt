package com.welrora.orca.internal

internal class TinNavigationHandler(
    private val navigationChannel: OutboundChannel
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext: AnalyticsContext2 = AnalyticsContext2("tin")

    private val idleConfig = NavigationConfig(popUpToConfig = TransitionPolicy(TinElement.Step.Idle, false))

    private val completionConfig = NavigationConfig(
        true,
        true,
        popUpToConfig = TransitionPolicy(TinElement.Step.Completion(), true, false)
    )

    override val initialState: CoordinatorElement
        get() = TinElement.Step.Completion(config = completionConfig)

    override fun register(navigationEffect: FlowDelegate) {
        navigationChannel.trySend(createStep(navigationEffect))
    }

    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        // Any effect outside DocumentNavigationEvents throws IllegalStateException through
        // error(), so only TIN-flow events reach navigate.
        if (navigationEffect !is DocumentNavigationEvents) {
            error("Developer error. Not part of TIN flow")
        }
        return navigationEffect.toNavigationAction()
    }

    /**
     * Only ExitDestination and Navigate map to actions; every other event throws.
     */
    private fun DocumentNavigationEvents.toNavigationAction(): CoordinatorElement = when (this) {
        is DocumentNavigationEvents.ExitDestination -> CoordinatorElement.NavigationBack()
        is DocumentNavigationEvents.Navigate -> when (outcome) {
            is FlowOutcome.Success -> {
                // Success leads to Processing with idleConfig, not to Completion. completionConfig
                // is used only by initialState.
                TinElement.Step.Processing(config = idleConfig)
            }

            is FlowOutcome.Failure -> TinElement.Step.Unavailable()
            else -> {
                CoordinatorElement.NavigationLoad(
                    flow = ActionMapper.toModel(outcome)
                )
            }
        }

        else -> error("Developer error. Not part of TIN flow")
    }
}

/**
 * How the TIN step ended, as the flow action handed to the TIN navigation.
 */
internal sealed interface FlowOutcome : BaseFlow {
    data object Success : FlowOutcome

    data object Failure : FlowOutcome
}
