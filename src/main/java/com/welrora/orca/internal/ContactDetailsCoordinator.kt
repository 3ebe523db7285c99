package com.welrora.orca.internal

internal class ContactDetailsCoordinator(
    private val navigationChannel: OutboundChannel,
    private val popupHandler: PopupHandler,
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext: AnalyticsContext2 = AnalyticsContext2("contact_details")

    override val initialState: CoordinatorElement = CoordinatorElement.Initial.Default

    private fun showPopup(): CoordinatorElement {
        // The callback sends a back-navigation intent only when the popup action fires, not now.
        popupHandler.showPopup(PopupInfo.BackEndError, {
            navigationChannel.send(CoordinatorElement.NavigateBackIntent(BackNavigationTarget.PopupResource))
        })
        return CoordinatorElement.NavigationPopup()
    }

    /**
     * Skip shows the error popup, Forward loads the mapped flow action, and any other marker
     * throws IllegalArgumentException.
     */
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        return when (navigationEffect) {
            ContactDetailsContract.NavigationEffect.Skip -> showPopup()
            is ContactDetailsContract.NavigationEffect.Forward -> CoordinatorElement.NavigationLoad(
                action = navigationEffect.flowAction.toModel()
            )
            else -> throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
        }
    }

    fun applyEffect(navigationEffect: FlowEvent) {
        val result = createStep(navigationEffect)
        navigationChannel.send(result)
    }

    /**
     * A marker that is not a FlowEvent fails here with ClassCastException.
     */
    override fun register(navigationEffect: FlowDelegate) {
        applyEffect(navigationEffect as FlowEvent)
    }
}
