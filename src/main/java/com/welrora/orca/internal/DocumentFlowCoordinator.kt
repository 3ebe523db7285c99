package com.welrora.orca.internal

/**
 * Turns the document flow's navigation effects into coordinator elements and sends them on
 * [navigationChannel]: the scanner first, then the details, the NFC flow or the flow the servers
 * name.
 */
internal class DocumentFlowCoordinator(
    private val navigationChannel: OutboundChannel,
    private val nfcAvailable: () -> Boolean,
    private val cameraPermissionDenied: () -> Boolean,
    private val popupHandler: PopupHandler,
    override val analyticsContext: AnalyticsContext2,
) : NavigationCoordinatorContract, Observer2 {

    override val initialState: CoordinatorElement
        get() = CoordinatorElement.Scanner.Destination()

    // Also the document flow that NfcFlowSelector offers and the CAN flow's skip goes on with.
    override fun handles(flow: FirstFlow): Boolean = flow is DocumentFlowState || flow is DocumentSelectionFlowConfig

    override fun register(navigationEffect: FlowDelegate) {
        navigationChannel.trySend(createStep(navigationEffect))
    }

    /**
     * Any effect that is not the document flow's throws IllegalStateException.
     */
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement = when (navigationEffect) {
        is NavigationEvent.Back2 -> CoordinatorElement.NavigationBack()
        is NavigationEvent.Forward -> forward(navigationEffect.flowAction)
        is DocumentNavigationEvents.ExitDestination,
        is DocumentNavigationEvents.Close -> CoordinatorElement.NavigationBack()
        is DocumentNavigationEvents.Navigate -> forward(navigationEffect.outcome)
        is DocumentNavigationEvents.FlowFinished -> forward(navigationEffect.finishEffect)
        is DocumentNavigationEvents.RetakeDocument -> scanner()
        is DocumentNavigationEvents.ShowError -> {
            popupHandler.showPopup(PopupInfo.PopupType(navigationEffect.error))
            CoordinatorElement.NavigationPopup()
        }
        else -> throw IllegalStateException("$navigationEffect is not supported by this coordinator")
    }

    private fun forward(action: Any?): CoordinatorElement = when (action) {
        is ScanModeStep -> scanner()
        is DocumentDetailsStep -> CoordinatorElement.Editor.Destination()
        // The NFC scan reads the chip with the MRZ of the scanned document; without NFC the flow
        // ends here.
        is ImportMrz -> if (nfcAvailable()) {
            CoordinatorElement.NavigationLoad(flow = NfcFlowConfig(), id = className)
        } else {
            CoordinatorElement.Flow.Finish()
        }
        is BaseFlow.FlowNavigation -> CoordinatorElement.NavigationLoad(flow = action.nextFlow, id = className)
        else -> CoordinatorElement.Flow.Finish()
    }

    /**
     * The scanner can't run without the camera: the permission popup is shown instead.
     */
    private fun scanner(): CoordinatorElement =
        if (cameraPermissionDenied()) {
            popupHandler.showPopupWithoutCallbacks(PopupInfo.Permission)
            CoordinatorElement.NavigationPopup()
        } else {
            CoordinatorElement.Scanner.Destination()
        }
}
