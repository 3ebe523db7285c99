/*
 * A sealed hierarchy of two variants that share one value text state; one adds an image, the other
 * adds button text, style and state.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType

sealed class EditRowVariant {
  abstract val valueTextViewState: ValueTextViewState

  data class Icon(
    override val valueTextViewState: ValueTextViewState,
    val image: ProfitImageType
  ) : EditRowVariant()

  /**
   * Unless the caller passes another state, the button state defaults to ENABLED.
   */
  data class Button(
    override val valueTextViewState: ValueTextViewState,
    val buttonText: String,
    val buttonStyle: ButtonNew.Style,
    val buttonState: ButtonNew.State = ButtonNew.State.ENABLED,
  ) : EditRowVariant()
}
