/*
 * Shows Alerter banners over one activity. Every show method starts from buildAlerter, which sets
 * a theme background colour, hides the icon and sets the text. Each method then adds its own
 * duration, swipe and click behaviour before calling show. Info and error alerts run the caller's
 * action on click only when an action is given. The connection error alert finishes the activity
 * on click and blocks outside touches. The password reset alert ignores clicks.
 */
package com.pelvonex.alertPresenter.ui

import android.app.Activity
import com.tapadoo.alerter.Alerter
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.domain.model.AlertDuration
import com.pelvonex.designsystem.profit.R
import com.pelvonex.xui.extensions.resolveThemeAttr

class AlertPresenter(private val activity: Activity) : IAlertPresenter {

  override fun showInfoAlert(
    infoMessage: String,
    duration: AlertDuration,
    enableSwipeToDismiss: Boolean,
    action: (() -> Unit)?
  ) {
    buildAlerter(message = infoMessage, backgroundColor = R.attr.infoBackgroundColor)
      .apply {
        setDuration(duration.durationInMilliseconds)
        if (enableSwipeToDismiss) enableSwipeToDismiss()
        action?.let { function -> setOnClickListener { runInfoAction(function) } }
      }.show()
  }

  override fun showErrorConnectionAlert(
    errorConnectionMessage: String,
    duration: AlertDuration
  ) {
    buildAlerter(
      message = errorConnectionMessage,
      backgroundColor = R.attr.errorBackgroundColor
    ).apply {
      enableInfiniteDuration(true)
      // Tapping closes the whole activity, as the interface promises.
      setOnClickListener { activity.finish() }
      disableOutsideTouch()
      // This comes after buildAlerter, so the caller's duration replaces the 5000 ms set there.
      setDuration(duration.durationInMilliseconds)
    }.show()
  }

  override fun showErrorAlert(
    errorMessage: String,
    duration: AlertDuration,
    enableSwipeToDismiss: Boolean,
    action: (() -> Unit)?
  ) {
    buildAlerter(message = errorMessage, backgroundColor = R.attr.errorBackgroundColor)
      .apply {
        setDuration(duration.durationInMilliseconds)
        if (enableSwipeToDismiss) enableSwipeToDismiss()
        action?.let { function -> setOnClickListener { runErrorAction(function) } }
      }.show()
  }

  override fun showPasswordResetAlert(
    passwordResetPrompt: String,
    duration: AlertDuration
  ) {
    buildAlerter(
      message = passwordResetPrompt,
      backgroundColor = R.attr.errorBackgroundColor
    ).apply {
      enableInfiniteDuration(true)
      enableSwipeToDismiss()
      // The listener returns null and does nothing, so a tap never runs an action.
      setOnClickListener { ignoreClick() }
      setDuration(duration.durationInMilliseconds)
    }.show()
  }

  /**
   * The colour attribute is resolved against the activity's theme into a colour int. The 5000 ms
   * duration is only a starting value, which every show method replaces.
   */
  private fun buildAlerter(message: String, backgroundColor: Int) =
    Alerter.create(activity)
      .setBackgroundColorInt(activity.resolveThemeAttr(backgroundColor))
      .hideIcon()
      .enableIconPulse(false)
      .setDuration(5000L)
      .setText(message)
}
