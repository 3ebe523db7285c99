/*
 * Asks the Play review manager for review info and, once that asynchronous request completes,
 * starts the review flow on the same activity. The completion listener passes the finished task to
 * onReviewInfoReady. That method does nothing when the request failed, so a failure ends the
 * review silently.
 */
package com.pelvonex.rate.ui.dialog.review

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject

internal class InAppReviewDialog @Inject constructor() : IInAppReviewDialog {

    private fun onReviewInfoReady(
        reviewManager: ReviewManager,
        activity: Activity,
        task: Task<ReviewInfo>,
    ) {
        // A failed task has no result to read, so only a successful task goes on to launch the
        // flow.
        if (task.isSuccessful) {
            val reviewInfo = task.result
            reviewManager.launchReviewFlow(activity, reviewInfo)
        }
    }

    override fun launchReview(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            onReviewInfoReady(
                reviewManager = reviewManager,
                activity = activity,
                task = task,
            )
        }
    }
}
