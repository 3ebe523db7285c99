package com.welrora.orca.internal

/**
 * Handles the permissions-required error: the primary button retries and the secondary button
 * leaves the flow.
 */
internal class ViewNavigationErrorHandler(
    private val viewNavigator: ViewNavigator
) : ErrorHandler<ScanException.PermissionsRequired> {
    override fun onPrimaryButtonClicked(
        intent: UxIntent,
        error: ScanException.PermissionsRequired,
        source: String,
        retryBlock: () -> Unit
    ) {
        retryBlock()
    }

    override fun onSecondaryButtonClicked(
        intent: UxIntent,
        error: ScanException.PermissionsRequired,
        source: String,
        retryBlock: () -> Unit
    ) {
        viewNavigator.register(DocumentNavigationEvents.ExitDestination)
    }
}
