package com.welrora.orca.internal

/**
 * The bank account verification screens' popups: the shared exit and error popups, and the
 * flow coordinator's navigation popups.
 */
internal class TnModule {

    fun createPopupHandler(
        mainRepository: FlowContext,
        popupHandlerBuilder: PopupHandlerBuilder,
        flowCoordinator: NavigationCoordinator,
        orcaDestroyer: OrcaDestroyer,
        navigationChannel: OutboundChannel,
    ): PopupHandler = popupHandlerBuilder.build(
        *PopupRules.createPopupScreens(navigationChannel, orcaDestroyer).toTypedArray(),
        NavigationPopupHandler(flowCoordinator),
    )
}
