package com.welrora.orca.internal

/**
 * What an input field shows: its status, the typed value, label, hint and error text.
 */
data class FieldState(
    val status: FieldStatus,
    val value: String,
    val label: TextResource,
    val hint: TextResource,
    val error: TextResource,
)
