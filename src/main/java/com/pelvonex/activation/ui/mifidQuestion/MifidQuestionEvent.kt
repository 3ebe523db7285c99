/*
 * User actions the Mifid question screen emits as sealed MVI events.
 */
package com.pelvonex.activation.ui.mifidQuestion

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface MifidQuestionEvent : MviEvent {
  /**
   * Identifies the answer by its code string rather than its body text.
   */
  public data class OnAnswerClick(public val answerCode: String) : MifidQuestionEvent

  public data object OnBackButtonClick : MifidQuestionEvent

  public data object OnCloseClick : MifidQuestionEvent
}
