/*
 * Set-name screen analytics: edit-settings tracking plus an input-field event.
 */
package com.pelvonex.savingsportfolio.ui.setname.analytics

import com.pelvonex.savingsportfolio.ui.congratulation.analytics.IEditSettingsAnalytics

interface ISetNameAnalytics : IEditSettingsAnalytics {
    fun trackInputField()
}
