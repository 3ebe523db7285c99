/*
 * Keeps an ActivityResultLauncher that is registered elsewhere and passes each Intent on to it.
 */
package com.pelvonex.authentication.ui.codeVerification.activityResultLauncher

import javax.inject.Inject
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

internal class CodeVerificationLauncher @Inject constructor() : ICodeVerificationLauncher {

    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * setLauncher must run first, or reading the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    override fun launch(input: Intent) {
        launcher.launch(input)
    }

    override fun setLauncher(launcher: ActivityResultLauncher<Intent>) {
        this.launcher = launcher
    }

}
