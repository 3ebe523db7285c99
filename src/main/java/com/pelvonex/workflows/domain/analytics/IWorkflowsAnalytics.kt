package com.pelvonex.workflows.domain.analytics

import com.pelvonex.monitoring.analytics.cons.Screen

interface IWorkflowsAnalytics {
    /**
     * newsId identifies the workflow, and position is its element position.
     */
    fun trackBrowseWorkflowsClick(newsId: String, position: Int, screen: Screen)
}
