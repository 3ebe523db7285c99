/*
 * Reports browse-workflow clicks through the tracker facade, sending the workflow id, its element
 * position and the screen's value as event parameters.
 */
package com.pelvonex.workflows.domain.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkflowsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IWorkflowsAnalytics {

    /**
     * Calls from any screen other than Screen.BROWSE return without sending anything, so the
     * screen parameter always carries BROWSE's value when an event is sent.
     */
    override fun trackBrowseWorkflowsClick(workflowId: String, position: Int, screen: Screen) {
        // Only clicks on the browse screen are tracked
        if (screen == Screen.BROWSE) {
            analyticsTrackerFacade.trackDeprecatedEvent(
                DeprecatedEvent.BROWSE_WORKFLOWS_CLICK,
                mapOf(
                    "newsId" to workflowId,
                    "elementPosition" to position,
                    "screen" to screen.value
                )
            )
        }
    }

    companion object
}
