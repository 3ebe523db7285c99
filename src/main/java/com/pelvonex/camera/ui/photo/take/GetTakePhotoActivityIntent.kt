package com.pelvonex.camera.ui.photo.take

import android.content.Context
import android.content.Intent

/**
 * Explicit intent for the capture screen, with no data or extras.
 */
class GetTakePhotoActivityIntent : IGetTakePhotoActivityIntent {
    override fun createIntent(context: Context): Intent = Intent(context, TakePhotoActivity::class.java)
}
