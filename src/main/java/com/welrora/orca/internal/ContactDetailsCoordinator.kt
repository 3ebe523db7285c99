package com.welrora.orca.internal

internal class ContactDetailsCoordinator(
    private val navigationChannel: OutboundChannel,
    private val popupHandler: PopupHandler,
) : NavigationCoordinatorContract, ViewNavigator {

    override val analyticsContext: AnalyticsContext = AnalyticsContext("contact_details")

    override val initialState: CoordinatorElement = CoordinatorElement.Initial.Default

    private fun showPopup(): CoordinatorElement {
        // The callback sends a back-navigation intent only when the popup action fires, not now.
        popupHandler.showPopup(PopupType.BackEndError, {
            navigationChannel.send(CoordinatorElement.NavigateBackIntent(BackNavigationTarget.PopupResource))
        })
        return CoordinatorElement.NavigationPopup()
    }

    /**
     * Skip shows the error popup, Forward loads the mapped flow action, and any other marker
     * throws IllegalArgumentException.
     */
    override fun createStep(navigationEffect: Marker): CoordinatorElement {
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
    override fun register(navigationEffect: Marker) {
        applyEffect(navigationEffect as FlowEvent)
    }
}
