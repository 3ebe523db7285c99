package com.pelvonex.xmobile2.domain.usecase.calculator.button

import com.pelvonex.calculator.domain.model.ButtonState

/**
 * Data class to represent the buy and sell buttons state in calculator
 */
data class ButtonsState(
    val buy: ButtonState,
    val sell: ButtonState
)
