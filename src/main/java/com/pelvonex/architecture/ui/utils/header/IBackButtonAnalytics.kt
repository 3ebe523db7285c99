package com.pelvonex.architecture.ui.utils.header

/**
 * Interface for logging analytics events for back button click action.
 */
public interface IBackButtonAnalytics {
    /**
     * Logs analytics event tracking impression of the back button.
     */
    public fun trackImpression()

    /**
     * Logs analytics event tracking click of the back button.
     */
    public fun trackBackClick()
}
