/*
 * Describes the optional input field of a profile-photo popup.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("")
sealed class PopupProfilePhotoInput {
    object None : PopupProfilePhotoInput()
    /**
     * Pairs the current input data with the callback that receives edited data.
     */
    data class Input(
        val data: InputData,
        val onValueChange: (InputData) -> Unit
    ) : PopupProfilePhotoInput()
}
