/*
 * Builds the parts of the error popup. One method makes the state mapper, one makes a clicks
 * handler backed by navigation, and one assembles these with a presenter, analytics and a
 * coroutine scope into an NfcErrorHandler through ErrorPopupFactory.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope

internal class ErrorPopupModule2 {

    fun createErrorPopup(
        errorPopupClicksHandler: ErrorReporter2,
        errorPopupStateBuilder: ErrorMapper2,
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

    fun createErrorPopupStateBuilder(): ErrorMapper2 =
        ErrorStateMapper()

    /**
     * Popup clicks are routed through the given navigation coordinator.
     */
    fun createErrorPopupClicksHandler(
        flowCoordinator: CcrNavigationCoordinator
    ): ErrorReporter2 = NavigationErrorHandler(flowCoordinator)
}
