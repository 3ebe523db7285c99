/*
 * Contract for the review screen: store the photo first, then report acceptance or rejection
 * through an activity.
 */
package com.pelvonex.camera.ui.photo.accept

import android.app.Activity
import android.net.Uri
import com.pelvonex.architecture.rx.base.IBaseViewModel

interface IAcceptPhotoViewModel : IBaseViewModel {
    fun setPhoto(uri: Uri?)
    fun rejectPhoto(activity: Activity)
    fun acceptPhoto(activity: Activity)
}
