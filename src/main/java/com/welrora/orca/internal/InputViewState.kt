/*
 * Holds the text, status and labels one input field renders.
 */
package com.welrora.orca.internal

data class InputViewState(
    val state: FieldStatus,
    val text: String,
    val title: TextResource,
    val placeholder: TextResource,
    val status: TextResource
)
