/*
 * Callbacks for reporting the volume dialog being shown, dismissed or applied.
 */
package com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog

interface IVolumeAnalytics {
    fun onVolumeDialogShown()
    fun onVolumeDialogDismissed()
    fun onVolumeApplied()
}
