/*
 * Lets the capture screen hand a taken photo, possibly null, to the review step.
 */
package com.pelvonex.camera.ui.photo.take

import android.app.Activity
import android.net.Uri
import com.pelvonex.architecture.rx.base.IBaseViewModel

interface ITakePhotoViewModel : IBaseViewModel {
    fun startAcceptActivity(photoUri: Uri?, activity: Activity)
}
