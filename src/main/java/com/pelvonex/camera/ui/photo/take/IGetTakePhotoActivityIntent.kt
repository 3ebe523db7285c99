/*
 * Supplies an intent for launching the photo-taking screen from a context.
 */
package com.pelvonex.camera.ui.photo.take

import android.content.Context
import android.content.Intent

interface IGetTakePhotoActivityIntent {
    fun createIntent(context: Context): Intent
}
