/*
 * Analytics contract for the education list screen: screen views and movie opens.
 */
package com.pelvonex.education.ui.analytics

interface IEducationAnalytics {
    fun trackScreenView()
    fun trackOpenMovie()
}
