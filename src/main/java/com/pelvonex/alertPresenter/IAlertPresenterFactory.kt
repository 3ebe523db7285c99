/*
 * Builds an alert presenter bound to the given activity.
 */
package com.pelvonex.alertPresenter

import android.app.Activity

interface IAlertPresenterFactory {
  fun create(activity: Activity): IAlertPresenter
}
