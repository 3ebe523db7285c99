package com.welrora.orca.internal

/**
 * The flow policy of products whose screens and flows are not tracked: it keeps the session's
 * [tracker] for the policy's context checks and reports nothing itself.
 */
internal class UntrackedAnalytics(private val tracker: AnalyticsDispatcher) : FlowPolicy {
    override val flowSession: AnalyticsDispatcher
        get() = tracker

    override fun trackFlowResult(stepName: AnalyticsContext2, message: RetryableThrowable) = Unit

    override fun trackFlowLeft(stepName: AnalyticsContext2) = Unit

    override fun trackContextEntered(stepName: AnalyticsContext2) = Unit

    override fun trackScreenOpened(route: String) = Unit

    override fun trackScreenClosed(route: String) = Unit

    override fun trackDestination(route: String) = Unit
}
