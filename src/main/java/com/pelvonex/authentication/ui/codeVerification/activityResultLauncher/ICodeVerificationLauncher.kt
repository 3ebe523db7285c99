/*
 * Contract for starting an Intent through a launcher that must be set before any launch call.
 */
package com.pelvonex.authentication.ui.codeVerification.activityResultLauncher

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface ICodeVerificationLauncher {
    fun launch(input: Intent)
    fun setLauncher(launcher: ActivityResultLauncher<Intent>)
}
