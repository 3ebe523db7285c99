package com.pelvonex.xmobile2.ui.root.splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen

/**
 * An activity that shows the system splash screen while it starts.
 */
interface ISplashDelegate {
    /**
     * Keeps the splash on screen while the condition answers true.
     */
    fun setStatusBarKeepOnScreen(condition: SplashScreen.KeepOnScreenCondition)

    /**
     * Installs the splash screen on the activity; called before its super.onCreate.
     */
    fun Activity.inject()
}
