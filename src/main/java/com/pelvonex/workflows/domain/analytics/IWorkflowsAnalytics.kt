package com.pelvonex.workflows.domain.analytics

import com.pelvonex.monitoring.analytics.cons.Screen

interface IWorkflowsAnalytics {
    /**
     * workflowId goes out under the analytics key newsId, and position is its element position.
     */
    fun trackBrowseWorkflowsClick(workflowId: String, position: Int, screen: Screen)
}
