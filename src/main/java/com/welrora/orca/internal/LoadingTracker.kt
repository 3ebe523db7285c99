package com.welrora.orca.internal

internal class LoadingTracker(
    private val tracker: AnalyticsDispatcher
) : AnalyticsHandler<LoadingEvent> {

    /**
     * Only starting sends an analytics event; hide and cancel act on the trace alone.
     */
    private fun startLoading() {
        Analytics3.startTrace("loading")
        tracker.dispatch(LoadingStartedEvent())
    }

    private fun hideLoading() {
        Analytics3.stopTrace("loading")
    }

    /**
     * Every handler uses the same "loading" trace name, so overlapping loads share one trace.
     */
    private fun cancelLoading() {
        Analytics3.cancelTrace("loading")
    }

    override fun onEvent(event: LoadingEvent) {
        dispatchEvent(event)
    }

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

    /**
     * LoadingEvent is not sealed, so other implementations fall through the when and do nothing.
     */
    interface LoadingEvent : AnalyticsHandler.AnalyticsEventInfo {
        object ShowLoadingEvent : LoadingEvent
        object HideLoadingEvent : LoadingEvent
        object CancelLoadingEvent : LoadingEvent
    }
}
