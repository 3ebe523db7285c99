/*
 * Adapts an analytics dispatcher to FlowPolicy. Text-sink calls go to screenAnalytics, which
 * defaults to ScreenAnalytics over the same tracker; flowSession returns the tracker, and the flow
 * callbacks do nothing.
 */
package com.welrora.orca.internal

internal class TrackedAnalytics(
    private val tracker: AnalyticsDispatcher,
    private val screenAnalytics: TextSink = ScreenAnalytics(tracker)
) : FlowPolicy, TextSink by screenAnalytics {

    override val flowSession: AnalyticsDispatcher
        get() = tracker

    /**
     * Flow callbacks are deliberate no-ops.
     */
    override fun trackFlowResult(analyticsContext: AnalyticsContext2, error: RetryableThrowable) = Unit

    override fun trackFlowLeft(analyticsContext: AnalyticsContext2) = Unit

    override fun trackContextEntered(analyticsContext: AnalyticsContext2) = Unit
}
