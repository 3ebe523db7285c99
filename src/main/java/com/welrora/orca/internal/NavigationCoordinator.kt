/*
 * Turns flow effects for the BavFlowConfig flow into CoordinatorElement steps, starting from Idle,
 * and pushes them onto an outbound channel. register and handleEffect both go through createStep
 * and send its result with trySend; a dialog effect can also send a second element later, when its
 * popup action runs.
 */
package com.welrora.orca.internal

internal class NavigationCoordinator(
    private val navigationChannel: OutboundChannel,
    private val popupHandler: PopupHandler,
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext = AnalyticsContext2("bav")

    override val initialState: CoordinatorElement = CoordinatorElement.Simple.Idle

    override fun handles(flow: FirstFlow): Boolean = flow is BavFlowConfig

    /**
     * Any effect type not listed here throws an IllegalStateException through error, so each new
     * effect type must get its own branch.
     */
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement =
        when (navigationEffect) {
            is DialogEffect -> showPopup()
            is HttpEffect -> CoordinatorElement.Simple.Nothing
            is NavigationActionEffect -> CoordinatorElement.NavigateBackIntent(navigationEffect.target)
            is TerminateEffect -> CoordinatorElement.NavigateToIntent(Destinations.Success())
            else -> error("$navigationEffect is not supported by this coordinator")
        }

    fun handleEffect(navigationEffect: NavigationEffect) {
        val element: CoordinatorElement = createStep(navigationEffect)
        navigationChannel.trySend(element)
    }

    override fun register(flowDelegate: FlowDelegate) {
        handleEffect(flowDelegate as NavigationEffect)
    }

    /**
     * Returns NavigationPopup at once; the NavigateBackIntent carrying PopupConfirmAction is sent
     * only when the popup invokes the callback.
     */
    private fun showPopup(): CoordinatorElement {
        popupHandler.showPopup(PopupInfo.ExitPopup, {
            navigationChannel.trySend(
                CoordinatorElement.NavigateBackIntent(
                    ReviewFailure.PopupConfirmAction
                )
            )
        })

        return CoordinatorElement.NavigationPopup()
    }
}
