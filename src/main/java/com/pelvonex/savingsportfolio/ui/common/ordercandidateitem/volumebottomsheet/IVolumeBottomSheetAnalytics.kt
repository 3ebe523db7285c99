/*
 * Analytics contract for the volume sheet: screen view and close click.
 */
package com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.volumebottomsheet

internal interface IVolumeBottomSheetAnalytics {
    fun trackScreenView()
    fun trackCloseClick()
}
