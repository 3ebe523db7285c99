/*
 * Positive button texts and callbacks; a non-null textFieldAction also shows the text field.
 */
package com.pelvonex.dialogs.builder

class PositiveButtonData(
    val topText: String,
    val bottomText: String = "",
    val action: () -> Unit = {},
    val textFieldAction: ((String) -> Unit)? = null
)
