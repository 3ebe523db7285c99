/*
 * Contract HelpDialog relies on: two click handlers and the events they trigger.
 */
package com.pelvonex.help.ui

import androidx.lifecycle.LiveData

interface IHelpDialogViewModel {
    val contactEvent: LiveData<Unit?>
    val sendLogsEvent: LiveData<Unit?>

    fun onContactClicked()
    fun onSendLogsClicked()
}
