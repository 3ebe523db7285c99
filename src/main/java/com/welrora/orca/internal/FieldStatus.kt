package com.welrora.orca.internal

/**
 * How an input field shows: idle, being edited, in error, or not editable.
 */
enum class FieldStatus {
    UNFOCUSED,
    FOCUSED,
    ERROR,
    DISABLED,
}
