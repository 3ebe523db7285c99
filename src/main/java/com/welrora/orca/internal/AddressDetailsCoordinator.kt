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
    override val initialState: CoordinatorElement = AddressElement.Details.Default

    /**
     * Details effects and navigation effects are mapped separately; any other effect throws and
     * nothing is sent.
     */
    override fun register(navigationEffect: AddressEffect) {
        val navigation =
            when (navigationEffect) {
                is AddressDetailsEffect -> mapDetailsEffect(navigationEffect)
                is Navigation -> mapAddressEffect(navigationEffect)
                else -> {
                    throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
                }
            }
        navigationChannel.send(navigation)
    }

    /**
     * Always throws, so effects must come in through register.
     */
    override fun handleEffect(navigationEffect: FlowDelegate): CoordinatorElement {
        throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
    }

    private fun mapDetailsEffect(navigationEffect: AddressDetailsEffect): CoordinatorElement {
        // There is no else branch, so adding an AddressDetailsEffect subtype requires a branch
        // here.
        return when (navigationEffect) {
            ShowError -> showErrorPopup()
            Map -> AddressElement.Map.Default
        }
    }

    private fun mapAddressEffect(navigationEffect: Navigation): CoordinatorElement {
        // There is no else branch, so adding a Navigation subtype requires a branch here.
        return when (navigationEffect) {
            Navigation.Back -> NavigationBack()
            is Navigation.Forward -> NavigationLoad(
                flowAction = navigationEffect.flowAction.toModel()
            )
        }
    }

    /**
     * The confirm action sends NavigateBackIntent(Unknown) on the same channel that register uses.
     */
    private fun showErrorPopup(): NavigationPopup {
        popupHandler.showPopup(
            PopupInfo.Error,
            { navigationChannel.send(NavigateBackIntent(Unknown)) }
        )
        return NavigationPopup()
    }

}
