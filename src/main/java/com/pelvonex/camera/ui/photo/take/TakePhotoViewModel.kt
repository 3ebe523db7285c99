/*
 * Opens the review screen for a captured photo and expects its result back in the launching
 * activity. The URI travels as the intent's data. Request code 271 is the value
 * TakePhotoActivity.onActivityResult checks before forwarding an accepted photo.
 */
package com.pelvonex.camera.ui.photo.take

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.camera.ui.photo.accept.AcceptPhotoActivity
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TakePhotoViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), ITakePhotoViewModel {

    override fun startAcceptActivity(photoUri: Uri?, activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, AcceptPhotoActivity::class.java).setData(photoUri),
            271
        )
    }
}
