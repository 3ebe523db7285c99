package com.pelvonex.alertPresenter

import com.pelvonex.alertPresenter.domain.model.AlertDuration
import com.pelvonex.alertPresenter.domain.model.AlertDuration.DEFAULT

/**
 * Default arguments are declared only here. Overrides inherit them and cannot redeclare them, so
 * change defaults in this interface.
 */
interface IAlertPresenter {

  /**
   * Shows information alert.
   *
   * @param enableSwipeToDismiss - to enable dismissing view by swipe
   * @param action - defines action after clicking on the alert view
   */
  fun showInfoAlert(
    infoMessage: String,
    duration: AlertDuration = DEFAULT,
    enableSwipeToDismiss: Boolean = true,
    action: (() -> Unit)? = null
  )

  /**
   * Shows error connection alert. Clicking on the alert closes the screen.
   */
  fun showErrorConnectionAlert(
    errorConnectionMessage: String,
    duration: AlertDuration = DEFAULT
  )

  /**
   * Shows error alert.
   *
   * @param enableSwipeToDismiss - to enable dismissing view by swipe
   * @param action - defines action after clicking on the alert view
   */
  fun showErrorAlert(
    errorMessage: String,
    duration: AlertDuration = DEFAULT,
    enableSwipeToDismiss: Boolean = true,
    action: (() -> Unit)? = null
  )

  /**
   * Shows alert that notifies the user that he needs to get a new password.
   */
  fun showPasswordResetAlert(
    passwordResetPrompt: String,
    duration: AlertDuration = DEFAULT
  )
}
