/*
 * User actions sent from the change-epin screen: back, retry, and each new text of the epin or of
 * its repeated entry.
 */
package com.pelvonex.eWallet.ui.card.settings.changeEpin

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ChangeEpinEvent : MviEvent {

    data object BackClick : ChangeEpinEvent

    data object RetryClick : ChangeEpinEvent

    data class ChangeEpin(val epin: String) : ChangeEpinEvent

    data class ChangeRepeatedEpin(val repeatedEpin: String) : ChangeEpinEvent
}
