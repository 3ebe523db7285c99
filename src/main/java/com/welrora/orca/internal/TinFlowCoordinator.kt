/*
 * Maps TIN flow effects to navigation elements and sends them on the outbound channel. register
 * passes each effect through createStep and sends whatever it returns, and unhandled effects
 * throw. Whether the document scanner step is skipped decides both the start screen and what Back
 * does. When it is skipped, the flow starts at the navigate element and Back shows an error popup
 * instead of going back. Popups send a back intent with an unknown error only when their callback
 * runs.
 */
package com.welrora.orca.internal

import com.welrora.orca.internal.CoordinatorElement.NavigationBack
import com.welrora.orca.internal.CoordinatorElement.NavigateBackIntent
import com.welrora.orca.internal.CoordinatorElement.NavigationLoad
import com.welrora.orca.internal.CoordinatorElement.NavigationPopup
import com.welrora.orca.internal.ErrorKind.Unknown

/**
 * Coordinator controlling the behavior of the TIN capturing workflow.
 * */
internal class TinFlowCoordinator(
    private val navigationChannel: OutboundChannel,
    private val skipTinFlowUseCase: () -> Boolean,
    private val skipDocumentScannerUseCase: () -> Boolean,
    private val popupHandler: PopupHandler
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext: AnalyticsContext2 = AnalyticsContext2("tin")
    /**
     * This is a getter, so the use case is asked on every read, and tinEffectState, declared
     * below, is already initialised when it is read.
     */
    override val initialState: CoordinatorElement
        get() = if (skipDocumentScannerUseCase()) {
            tinEffectState
        } else TinElement.Target.Default

    /**
     * The pop-up rule targets TinElement.Target.Default, and every other flag keeps
     * NavigationConfig's default.
     */
    private val defaultNavigationConfig = NavigationConfig(popUpToConfig = TransitionPolicy(TinElement.Target.Default, false))
    private val tinEffectState = TinElement.Navigate(defaultNavigationConfig)

    /**
     * All effects go through createStep, and its result is sent on the channel.
     */
    override fun register(navigationEffect: FlowDelegate) {
        val navigation = createStep(navigationEffect)
        navigationChannel.trySend(navigation)
    }

    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        val effect = when (navigationEffect) {
            TinBackEffect -> {
                if (skipDocumentScannerUseCase()) {
                    showErrorPopup()
                } else {
                    NavigationBack()
                }
            }
            TinFinishEffect -> TinElement.Finish()

            is FlowEffect<*> -> {
                // Any FlowEffect, whatever its type argument, loads the flow its action maps to.
                val action = navigationEffect.flowAction.toModel()
                NavigationLoad(flow = action)
            }

            ShowErrorEffect -> showErrorPopup()
            else -> {
                throw IllegalStateException("$navigationEffect is not supported by this coordinator")
            }
        }
        return effect
    }

    private fun showErrorPopup(): NavigationPopup {
        popupHandler.showPopup(
            PopupInfo.Error,
            { navigationChannel.trySend(NavigateBackIntent(Unknown)) }
        )
        return NavigationPopup()
    }
}
