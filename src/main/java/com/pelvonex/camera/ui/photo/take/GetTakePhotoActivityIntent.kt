/*
 * Builds the explicit intent that opens the photo-taking screen, so callers obtain it through
 * injection.
 */
package com.pelvonex.camera.ui.photo.take

import android.content.Context
import android.content.Intent
import javax.inject.Inject

class GetTakePhotoActivityIntent @Inject constructor() : IGetTakePhotoActivityIntent {
    override fun createIntent(context: Context): Intent = Intent(context, TakePhotoActivity::class.java)
}
