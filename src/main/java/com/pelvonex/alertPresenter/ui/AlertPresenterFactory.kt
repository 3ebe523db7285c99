/*
 * Creates a new AlertPresenter for each activity passed in, so each presenter shows alerts over
 * its own activity.
 */
package com.pelvonex.alertPresenter.ui

import android.app.Activity
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import javax.inject.Inject

class AlertPresenterFactory @Inject constructor() : IAlertPresenterFactory {

  override fun create(activity: Activity): IAlertPresenter = AlertPresenter(activity)
}
