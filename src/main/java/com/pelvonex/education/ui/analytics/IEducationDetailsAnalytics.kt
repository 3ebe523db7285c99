/*
 * Analytics contract for the education details screen. Each video action takes optional title,
 * album and workflow plus a recommendation flag.
 */
package com.pelvonex.education.ui.analytics

interface IEducationDetailsAnalytics {
    fun trackScreenView()
    fun trackPlay(videoTitle: String?, albumTitle: String?, workflowName: String?, isFromRecommended: Boolean)
    /**
     * Only the end action takes a required value, which is passed before the shared optional
     * arguments.
     */
    fun trackEnd(value: String, videoTitle: String?, albumTitle: String?, workflowName: String?, isFromRecommended: Boolean)
    fun trackPause(videoTitle: String?, albumTitle: String?, workflowName: String?, isFromRecommended: Boolean)
}
