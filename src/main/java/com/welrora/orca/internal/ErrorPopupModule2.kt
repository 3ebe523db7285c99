package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope

internal class ErrorPopupModule2 {

    /**
     * All arguments are passed by name to ErrorPopupFactory.create. The builder and handler can
     * come from the two functions below.
     */
    fun createErrorPopup(
        errorPopupClicksHandler: NavigationErrorHandler2,
        errorPopupStateBuilder: ErrorPopupStateBuilder,
        errorPopupPresenter: ErrorPopupPresenter2,
        analytics: Analytics,
        coroutineScope: CoroutineScope
    ): NfcErrorHandler =
        ErrorPopupFactory.create(
            errorPopupPresenter = errorPopupPresenter,
            errorPopupStateBuilder = errorPopupStateBuilder,
            errorPopupClicksHandler = errorPopupClicksHandler,
            analytics = analytics,
            coroutineScope = coroutineScope
        )

    fun createErrorPopupStateBuilder(): ErrorPopupStateBuilder =
        ErrorPopupStateBuilder()

    /**
     * Each call wraps the given coordinator in a new handler, so handlers are not shared.
     */
    fun createErrorPopupClicksHandler(
        flowCoordinator: CcrNavigationCoordinator
    ): NavigationErrorHandler2 = NavigationErrorHandler2(flowCoordinator)
}
