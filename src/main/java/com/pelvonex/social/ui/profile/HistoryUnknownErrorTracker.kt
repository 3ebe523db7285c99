/*
 * Callback that records a screen view through the profile analytics each time it is invoked, and
 * does nothing else.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics

internal class HistoryUnknownErrorTracker(
    private val analytics: IProfileAnalytics,
) : () -> Unit {

    override fun invoke() {
        analytics.trackScreenView()
    }
}
