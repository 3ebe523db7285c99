/*
 * Listens to analytics events and acts only on LoadingEvent ones. Show, hide and cancel map onto
 * starting, stopping and cancelling a trace, and all three use the one trace name "loading". Only
 * the show path also sends a LoadingStartedEvent through the dispatcher.
 */
package com.welrora.orca.internal

internal class LoadingTracker(
    private val tracker: AnalyticsDispatcher
) : AnalyticsHandler {

    private fun startLoading() {
        AnalyticsTraces.startTrace("loading")
        tracker.dispatch(LoadingStartedEvent())
    }

    private fun hideLoading() {
        AnalyticsTraces.stopTrace("loading")
    }

    private fun cancelLoading() {
        AnalyticsTraces.cancelTrace("loading")
    }

    override fun onEvent(event: AnalyticsHandler.AnalyticsEventInfo) {
        if (event is LoadingEvent) dispatchEvent(event)
    }

    /**
     * LoadingEvent is not sealed, so any other implementation falls through this when and does
     * nothing.
     */
    fun dispatchEvent(loadingEvent: LoadingEvent) {
        when (loadingEvent) {
            is LoadingEvent.HideLoadingEvent -> {
                hideLoading()
            }

            is LoadingEvent.ShowLoadingEvent -> {
                startLoading()
            }

            is LoadingEvent.CancelLoadingEvent -> {
                cancelLoading()
            }
        }
    }

    interface LoadingEvent : AnalyticsHandler.AnalyticsEventInfo {
        object ShowLoadingEvent : LoadingEvent {
            override val eventName: String get() = "loading_shown"
        }
        object HideLoadingEvent : LoadingEvent {
            override val eventName: String get() = "loading_hidden"
        }
        object CancelLoadingEvent : LoadingEvent {
            override val eventName: String get() = "loading_cancelled"
        }
    }
}
