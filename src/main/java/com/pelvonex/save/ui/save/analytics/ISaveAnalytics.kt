/*
 * Analytics hooks for the save screen's view and for opening the retirement entry.
 */
package com.pelvonex.save.ui.save.analytics

interface ISaveAnalytics {
    fun trackScreenView()
    fun trackOpenRetirementTemp()
}
