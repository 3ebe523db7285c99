package com.pelvonex.designsystem.profit.componentsnew

/**
 * Picks single or range layout and its axis.
 */
internal enum class Type {
    /** Single value. */
    SINGLE,

    /** Range horizontally arranged. */
    RANGE,

    /** Range vertically arranged. */
    RANGE_VERTICAL
}
