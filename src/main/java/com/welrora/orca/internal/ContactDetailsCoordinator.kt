/*
 * Maps country-selection actions to navigation elements and sends them on the outbound channel.
 * register casts its argument to FlowEvent and passes it to applyEffect, which builds the step
 * with createStep and sends it. Skip shows a back-end error popup and yields a popup element, and
 * the popup's callback later sends a back-navigation intent. Forward yields a load element for the
 * mapped flow.
 */
package com.welrora.orca.internal

internal class ContactDetailsCoordinator(
    private val navigationChannel: OutboundChannel,
    private val popupHandler: PopupHandler,
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext: AnalyticsContext2 = AnalyticsContext2("contact_details")

    override val initialState: CoordinatorElement = CoordinatorElement.ContactsFlowRoute

    override fun handles(flow: FirstFlow): Boolean = flow is ContactsFlowConfig

    private fun showPopup(): CoordinatorElement {
        popupHandler.showPopup(PopupInfo.BackEndError, {
            navigationChannel.trySend(CoordinatorElement.NavigateBackIntent(ValidationError2.PopupResource))
        })
        return CoordinatorElement.NavigationPopup()
    }

    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        // Any other effect throws IllegalArgumentException before anything is sent.
        return when (navigationEffect) {
            CountrySelectAction.Action.Skip -> showPopup()
            is CountrySelectAction.Action.Forward -> CoordinatorElement.NavigationLoad(
                flow = navigationEffect.flowAction.toModel()
            )
            else -> throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
        }
    }

    fun applyEffect(navigationEffect: FlowEvent) {
        val result = createStep(navigationEffect)
        navigationChannel.trySend(result)
    }

    override fun register(navigationEffect: FlowDelegate) {
        applyEffect(navigationEffect as FlowEvent)
    }
}
