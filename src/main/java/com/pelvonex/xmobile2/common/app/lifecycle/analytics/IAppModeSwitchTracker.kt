/*
 * Contract for reporting that the app moved to the background or the foreground.
 */
package com.pelvonex.xmobile2.common.app.lifecycle.analytics

interface IAppModeSwitchTracker {

    fun trackToBackground()

    fun trackToForeground()
}
