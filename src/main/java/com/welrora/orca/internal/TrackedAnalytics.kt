package com.welrora.orca.internal

/**
 * Text calls go to screenAnalytics, which by default wraps the same tracker returned by
 * getFlowSession.
 */
internal class TrackedAnalytics(
    private val tracker: AnalyticsDispatcher,
    private val screenAnalytics: TextSink = ScreenAnalytics(tracker)
) : FlowPolicy, TextSink by screenAnalytics {

    override fun getFlowSession(): AnalyticsDispatcher {
        return tracker
    }

    /**
     * Step callbacks are deliberate no-ops.
     */
    override fun onStepChanged(analyticsContext: AnalyticsContext2, error: RetryableThrowable) = Unit

    override fun onStepCompleted(analyticsContext: AnalyticsContext2) = Unit

    override fun onStepFailed(analyticsContext: AnalyticsContext2) = Unit
}
