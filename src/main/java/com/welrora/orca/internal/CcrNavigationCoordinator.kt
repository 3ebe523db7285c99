/*
 * Turns navigation effects into CoordinatorElement steps and sends them on navigationChannel.
 * register builds a step with createStep and sends it at once. For failures and dismissals a popup
 * may come first: createStep then returns a NavigationPopup, and the popup's callback sends the
 * real step later on the same channel. Start effects go to selfieScannerCoordinator, and any other
 * effect type throws.
 */
package com.welrora.orca.internal

internal class CcrNavigationCoordinator constructor(
    private val navigationChannel: OutboundChannel,
    private val selfieScannerCoordinator: ActionStateMapper,
    private val ccrBundle: DataBundle,
    private val showPermissionRationaleUseCase: () -> Boolean,
    private val popupHandler: PopupHandler
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext: AnalyticsContext2 =
        AnalyticsContext2("ccr")

    override val initialState: CoordinatorElement = CoordinatorElement.Navigation.Idle

    /** The CCR product starts with its repository's default flow. */
    override fun handles(flow: FirstFlow): Boolean = flow is DefaultFlow

    /**
     * Full-screen step that pops back to Idle but keeps Idle on the stack, because inclusive is
     * false.
     */
    private val initialUiState = NavigationConfig(
        fullScreen = true,
        popUpToConfig = TransitionPolicy(
            destination = CoordinatorElement.Navigation.Idle,
            inclusive = false
        )
    )

    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement =
        when (navigationEffect) {
            is Terminal.SuccessTerminal -> {
                // Success leaves with the same Canceled2 back navigation that the settings popup's
                // callback sends.
                CoordinatorElement.NavigateBackIntent(WorkflowException.Canceled2)
            }

            is Terminal.FailureTerminal -> {
                showPermissionRationale(navigationEffect)
            }

            is Effects.StartEffect -> {
                // delegate to specialized coordinator
                selfieScannerCoordinator.createStep(navigationEffect)
            }

            is PermissionNavigationAction.FlowNavigation.Forward ->
                CoordinatorElement.NavigateToIntent(Destinations.Ccr(ccrBundle))

            is PermissionNavigationAction.FlowNavigation.Dismiss -> {
                showSettingsPopup()
            }

            else -> throw IllegalStateException("$navigationEffect is not supported by this coordinator")
        }

    override fun register(navigationEffect: FlowDelegate) {
        // createStep only returns a step; sending it happens here, and popup callbacks send later
        // steps directly.
        navigationChannel.trySend(createStep(navigationEffect))
    }

    private fun showPermissionRationale(
        effect: Terminal.FailureTerminal,
    ): CoordinatorElement {
        // Built once so both branches use the same screen step, whether now or after the rationale
        // popup.
        val step = CoordinatorElement.Navigation.Screen(initialUiState)
        // True defers the screen step until the rationale popup's callback runs; false returns it
        // at once.
        return if (showPermissionRationaleUseCase()) {
            popupHandler.showPopup(PopupInfo.Rationale, {
                navigationChannel.trySend(step)
            })
            // Returned so that register still has a step to send while the popup is up.
            CoordinatorElement.NavigationPopup()
        } else {
            step
        }
    }

    /**
     * Dismissal shows the settings popup; its callback, not this return value, navigates back.
     */
    private fun showSettingsPopup(): CoordinatorElement {
        popupHandler.showPopup(PopupInfo.SettingsPopup, {
            navigationChannel.trySend(CoordinatorElement.NavigateBackIntent(WorkflowException.Canceled2))
        })
        return CoordinatorElement.NavigationPopup()
    }
}
