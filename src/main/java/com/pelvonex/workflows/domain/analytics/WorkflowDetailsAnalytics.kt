/*
 * Sends workflow-details analytics through the shared tracker facade: a screen view for
 * WORKFLOW_DETAILS, plus deprecated-style events for going back and opening a movie.
 */
package com.pelvonex.workflows.domain.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkflowDetailsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IWorkflowDetailsAnalytics {

    override fun trackScreen() {
        analyticsTrackerFacade.trackScreen(Screen.WORKFLOW_DETAILS)
    }

    override fun trackGoBack() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    /**
     * The workflow id is reported under the key newsId next to the movie url, the same key
     * WorkflowsAnalytics uses.
     */
    override fun trackOpenMovie(workflowId: String, url: String) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.OPEN_MOVIE,
            mapOf(
                "newsId" to workflowId,
                "url" to url
            )
        )
    }

    companion object
}
