/*
 * Text resource ids, visibility and the tap callback for the intelligent button.
 */
package com.pelvonex.more.ui.intelligentbutton

data class IntelligentButtonState(
    val buttonText: Int,
    val prompt: Int,
    val visible: Boolean,
    val action: () -> Unit
)
