/*
 * Opens a URL in an external app through a system chooser and calls back once that activity
 * returns. handleUri registers a result launcher on the given registry and launches the chooser
 * with it. The returned ActivityResult is ignored; only the fact that the user came back is
 * reported.
 */
package com.welrora.orca.internal

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts

internal class BrowserLauncher(private val resultRegistry: ActivityResultRegistry) : WebSdkLauncher {
    override fun handleUri(url: Uri, onUserReturned: () -> Unit) {
        val browserIntent = Intent(Intent.ACTION_VIEW, url)
        // Every call registers under the same constant key rather than a per-call key.
        val activityResultLauncher = resultRegistry.register(
            RESULT_KEY,
            ActivityResultContracts.StartActivityForResult()
        ) { onBrowserResult(onUserReturned, it) }
        val chooser = Intent.createChooser(browserIntent, "")
        activityResultLauncher.launch(chooser)
    }

    private fun onBrowserResult(onUserReturned: () -> Unit, result: ActivityResult) = onUserReturned()

    private companion object {
        const val RESULT_KEY = "BrowserLauncherResult"
    }
}
