package com.welrora.orca.internal

internal class TinNavigationHandler(
    private val navigationChannel: sharedProvider2
) : ViewModelBase() {

    override val flowTag: AnalyticsContext2 = AnalyticsContext2("tin")

    private val idleConfig = NavigationConfig(policy = NavigationPolicy(sharedProvider305.Step.Idle, false))

    private val completionConfig = NavigationConfig(
        true,
        true,
        policy = NavigationPolicy(sharedProvider305.Step.Completion(), true, false)
    )

    override val loadingAction: sharedProvider305
        get() = sharedProvider305.Step.Completion(config = completionConfig)

    override fun handleNavigationEffect(navigationEffect: FlowDelegate) {
        // Any effect outside DocumentNavigationEvents throws IllegalStateException through
        // error(), so only TIN-flow events reach navigate.
        if (navigationEffect !is DocumentNavigationEvents) {
            error("Developer error. Not part of TIN flow")
        }
        navigationChannel.navigate(element = navigationEffect.toNavigationAction())
    }

    /**
     * Only ExitDestination and Navigate map to actions. Reset, Dismiss and Retry throw.
     */
    override fun DocumentNavigationEvents.toNavigationAction(): sharedProvider305 = when (this) {
        is DocumentNavigationEvents.ExitDestination -> CoordinatorElement.NavigationBack()
        is DocumentNavigationEvents.Navigate -> when (outcome) {
            is FlowOutcome.Success -> {
                // Success leads to Processing with idleConfig, not to Completion. completionConfig
                // is used only by loadingAction.
                sharedProvider305.Step.Processing(config = idleConfig)
            }

            is FlowOutcome.Failure -> sharedProvider305.Step.Unavailable()
            else -> {
                CoordinatorElement.NavigationLoad(
                    loadingAction = ActionMapper.toModel(outcome)
                )
            }
        }

        is DocumentNavigationEvents.Reset,
        is DocumentNavigationEvents.Dismiss,
        is DocumentNavigationEvents.Retry -> error("Developer error. Not part of TIN flow")
    }
}
