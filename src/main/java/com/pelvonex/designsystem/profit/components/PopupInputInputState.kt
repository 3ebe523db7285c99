/*
 * Groups a popup input's data and change callback with an optional filter, a visual transformation
 * and a keyboard type, which default to none, no transformation and plain text.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

@Deprecated("")
data class PopupInputInputState(
    val inputData: InputData,
    val onInputValueChange: (String) -> Unit,
    val inputFilter: InputFilter? = null,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
    val keyboardType: KeyboardType = KeyboardType.Text,
)
