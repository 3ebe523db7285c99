/*
 * Sealed choice between one PopupInputInputState and a pair of them, so a `when` over it can be
 * exhaustive.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("")
sealed class PopupInputType {

    data class Input(
        val inputState: PopupInputInputState
    ): PopupInputType()

    /**
     * Holds two separate states, one for each input.
     */
    data class TwoInputs(
        val firstInputState: PopupInputInputState,
        val secondInputState: PopupInputInputState
    ): PopupInputType()
}
