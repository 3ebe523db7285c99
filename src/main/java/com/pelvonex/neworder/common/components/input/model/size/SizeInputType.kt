package com.pelvonex.neworder.common.components.input.model.size

/**
 * Type of the size input.
 */
enum class SizeInputType {
    /**
     * Has the same entries as SizeInputState.InputMode but is a distinct type.
     */
    VOLUME,
    AMOUNT
}
