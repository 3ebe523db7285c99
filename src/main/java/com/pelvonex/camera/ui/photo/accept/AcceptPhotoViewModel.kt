/*
 * Holds the photo under review and turns the user's decision into an activity result. setPhoto
 * must run before either decision, because both results carry the stored URI as their data. A
 * rejection therefore still returns the URI, paired with RESULT_CANCELED.
 */
package com.pelvonex.camera.ui.photo.accept

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AcceptPhotoViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IAcceptPhotoViewModel {

    /**
     * Observable copy of the photo; postValue lets setPhoto be called from any thread.
     */
    val photoLiveData = MutableLiveData<Uri?>()

    private var photoUri: Uri? = null

    override fun setPhoto(uri: Uri?) {
        photoUri = uri
        photoLiveData.postValue(uri)
    }

    override fun rejectPhoto(activity: Activity) {
        activity.setResult(Activity.RESULT_CANCELED, Intent().setData(photoUri))
        activity.finish()
    }

    override fun acceptPhoto(activity: Activity) {
        activity.setResult(Activity.RESULT_OK, Intent().setData(photoUri))
        activity.finish()
    }
}
