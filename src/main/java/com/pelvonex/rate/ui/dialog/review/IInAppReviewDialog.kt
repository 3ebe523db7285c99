/*
 * Declares the single operation that starts an in-app review from an activity.
 */
package com.pelvonex.rate.ui.dialog.review

import android.app.Activity

interface IInAppReviewDialog {
    fun launchReview(activity: Activity)
}
