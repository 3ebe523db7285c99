package com.pelvonex.designsystem.profit2.components

/**
 * Internal, so the previews in this package can refer to these selection modes.
 */
internal enum class SelectionType {

    /**
     * Single selection.
     */
    SINGLE,

    /**
     * Range selection, where the user can select any Range (without interruption) of Cards between two Cards.
     */
    RANGE,

    /**
     * Multiple selection, where each Card can be selected without any limitations.
     */
    MULTIPLE
}
