/*
 * Tracking calls for the workflow details screen: view, back, movie opens.
 */
package com.pelvonex.workflows.domain.analytics

interface IWorkflowDetailsAnalytics {
    fun trackScreen()
    fun trackGoBack()
    fun trackOpenMovie(workflowId: String, url: String)
}
