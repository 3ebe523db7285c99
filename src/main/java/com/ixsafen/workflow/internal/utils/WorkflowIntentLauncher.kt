package com.ixsafen.workflow.internal.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/**
 * Starts the capture activities of the flows that do not run as workflow screens.
 */
internal interface WorkflowIntentLauncher {
    fun launchCaptureActivity()

    interface Factory {
        fun create(activityResultLauncher: ActivityResultLauncher<Intent>): WorkflowIntentLauncher
    }
}

internal class WorkflowIntentLauncherImpl(
    private val context: Context,
    @Suppress("unused") private val navigator: Navigator,
    private val ixsafenConfig: IxsafenConfig,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
) : WorkflowIntentLauncher {

    override fun launchCaptureActivity() =
        activityResultLauncher.launch(IxsafenFactory.create(context).client.createIntent(ixsafenConfig))
}
