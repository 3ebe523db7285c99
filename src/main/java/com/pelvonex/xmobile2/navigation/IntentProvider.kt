/*
 * Gives the web view the camera's take-photo Intent by delegating to the injected creator with the
 * caller's context.
 */
package com.pelvonex.xmobile2.navigation

import android.content.Context
import android.content.Intent
import com.pelvonex.camera.ui.photo.take.IGetTakePhotoActivityIntent
import com.pelvonex.webview.ui.IIntentProvider
import javax.inject.Inject

class IntentProvider @Inject constructor(
    private val getTakePhotoActivityIntent: IGetTakePhotoActivityIntent
) : IIntentProvider {
    override fun createIntent(context: Context): Intent =
        getTakePhotoActivityIntent.createIntent(context)
}
