/*
 * Contract for reporting use of the make-public sheet from a location.
 */
package com.pelvonex.social.ui.gopublicpopup.analytics

interface IMakeProfilePublicBottomSheetAnalytics {
    fun track(location: MakeProfilePublicBottomSheetLocation)
}
