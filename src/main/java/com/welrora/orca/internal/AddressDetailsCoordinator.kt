package com.welrora.orca.internal

import com.welrora.orca.internal.CoordinatorElement.NavigationBack
import com.welrora.orca.internal.CoordinatorElement.NavigateBackIntent
import com.welrora.orca.internal.CoordinatorElement.NavigationLoad
import com.welrora.orca.internal.CoordinatorElement.NavigationPopup
import com.welrora.orca.internal.ErrorKind.Unknown

/**
 * Coordinator controlling the behavior of the address workflow.
 * */
internal class AddressDetailsCoordinator(
    private val navigationChannel: OutboundChannel,
    private val popupHandler: PopupHandler
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext: AnalyticsContext2 = AnalyticsContext2("address_details")
    override val initialState: CoordinatorElement = CoordinatorElement.FlowRoute.AddressResidency

    override fun handles(flow: FirstFlow): Boolean = flow is AddressFlowConfig

    /**
     * Residency effects and details navigation effects are mapped separately; any other effect throws and
     * nothing is sent.
     */
    override fun register(navigationEffect: FlowDelegate) {
        val navigation =
            when (navigationEffect) {
                is ResidencyNavigationEvent -> mapDetailsEffect(navigationEffect)
                is Navigation -> mapAddressEffect(navigationEffect)
                else -> {
                    throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
                }
            }
        navigationChannel.trySend(navigation)
    }

    /**
     * Always throws, so effects must come in through register.
     */
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
    }

    private fun mapDetailsEffect(navigationEffect: ResidencyNavigationEvent): CoordinatorElement {
        // There is no else branch, so adding a ResidencyNavigationEvent subtype requires a branch
        // here. Back from the first screen asks whether to leave; Next opens the details screen.
        return when (navigationEffect) {
            ResidencyNavigationEvent.Back -> showErrorPopup()
            ResidencyNavigationEvent.Next -> CoordinatorElement.FlowRoute.AddressDetails
        }
    }

    private fun mapAddressEffect(navigationEffect: Navigation): CoordinatorElement {
        // There is no else branch, so adding a Navigation subtype requires a branch here.
        return when (navigationEffect) {
            Navigation.Back -> NavigationBack()
            is Navigation.Forward -> NavigationLoad(
                flow = navigationEffect.flowAction.toModel()
            )
        }
    }

    /**
     * The confirm action sends NavigateBackIntent(Unknown) on the same channel that register uses.
     */
    private fun showErrorPopup(): NavigationPopup {
        popupHandler.showPopup(
            PopupInfo.Error,
            { navigationChannel.trySend(NavigateBackIntent(Unknown)) }
        )
        return NavigationPopup()
    }

}
