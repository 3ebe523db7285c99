package com.welrora.orca.internal

import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Shows or hides the status and navigation bars, for full-screen screens such as the scanners.
 */
interface SystemBarsController {
    fun showBars()

    fun hideBars()
}

internal class SystemBarsControllerImpl(private val systemUiController: SystemUiController) : SystemBarsController {
    override fun showBars() {
        systemUiController.isSystemBarsVisible = true
    }

    override fun hideBars() {
        systemUiController.isSystemBarsVisible = false
    }
}
