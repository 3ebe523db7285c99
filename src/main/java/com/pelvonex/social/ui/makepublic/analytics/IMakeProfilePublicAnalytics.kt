/*
 * Declares the two tracking calls used for the public-profile congrats screen.
 */
package com.pelvonex.social.ui.makepublic.analytics

interface IMakeProfilePublicAnalytics {
    fun trackPublicProfileEdit()
    fun trackCongratsShown()
}
