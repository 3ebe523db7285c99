/*
 * Turns the location flow's permission navigation actions into navigation elements and sends them
 * on the outbound channel. Dismiss shows an error popup, and Forward loads the flow its action
 * carries. Any other effect throws before anything is sent. createStep isn't used for mapping and
 * throws on every call. Popups send a back intent with an unknown error only once their callback
 * runs.
 */
package com.welrora.orca.internal

import com.welrora.orca.internal.CoordinatorElement.NavigateBackIntent
import com.welrora.orca.internal.CoordinatorElement.NavigationLoad
import com.welrora.orca.internal.CoordinatorElement.NavigationPopup
import com.welrora.orca.internal.ErrorKind.Unknown

/**
 * Coordinator controlling the behavior of the metadata workflow.
 * */
internal class MetadataCoordinator(
    private val navigationChannel: OutboundChannel,
    private val popupHandler: PopupHandler,
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext: AnalyticsContext2 = AnalyticsContext2("metadata")
    // The location screen, as the location flow's graph registers it.
    override val initialState: CoordinatorElement = NavigationDestination.LocationFlow.LocationScanner

    override fun handles(flow: FirstFlow): Boolean = flow is LocationFlowConfig

    override fun register(navigationEffect: FlowDelegate) {
        val navigation =
            when (navigationEffect) {
                is PermissionNavigationAction.FlowNavigation.Dismiss -> {
                    // The popup is shown now and a NavigationPopup element is sent right away; the
                    // back intent goes out later, from the popup's callback.
                    showErrorPopup()
                }

                is PermissionNavigationAction.FlowNavigation.Forward -> {
                    NavigationLoad(flow = navigationEffect.flowAction.toModel())
                }
                else -> {
                    throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
                }
            }
        navigationChannel.trySend(navigation)
    }

    /**
     * Every call throws, so effects are handled only through register.
     */
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
    }

    private fun showErrorPopup(): NavigationPopup {
        popupHandler.showPopup(
            PopupInfo.Error,
            { navigationChannel.trySend(NavigateBackIntent(Unknown)) }
        )
        return NavigationPopup()
    }
}
