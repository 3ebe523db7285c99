package com.pelvonex.login.ui

import com.pelvonex.alertPresenter.domain.model.AlertDuration

/**
 * Represents an error message to be displayed to the user.
 *
 * @property message The error message text to display
 * @property duration The duration for which the error message should be displayed (default: DEFAULT)
 */
data class ErrorMessage(
    val message: String,
    val duration: AlertDuration = AlertDuration.DEFAULT
)
