package com.pelvonex.xmobile2.ui.root.splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * Holds the activity's splash screen. A keep-on-screen condition set before install is applied
 * when the splash is installed.
 */
class SplashDelegate {

    private var splashScreen: SplashScreen? = null

    private var condition: SplashScreen.KeepOnScreenCondition? = null

    fun install(activity: Activity) {
        splashScreen = activity.installSplashScreen().also { splash ->
            condition?.let(splash::setKeepOnScreenCondition)
        }
    }

    fun setKeepOnScreenCondition(condition: SplashScreen.KeepOnScreenCondition) {
        this.condition = condition
        splashScreen?.setKeepOnScreenCondition(condition)
    }
}
