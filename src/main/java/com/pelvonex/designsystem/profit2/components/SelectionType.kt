package com.pelvonex.designsystem.profit2.components

/**
 * Private, so only this file can refer to these selection modes.
 */
private enum class SelectionType {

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
