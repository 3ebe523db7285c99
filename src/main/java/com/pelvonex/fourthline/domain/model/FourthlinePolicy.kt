/*
 * Policy entry with id, text and required flag; checked and error default to false.
 */
package com.pelvonex.fourthline.domain.model

internal
data class FourthlinePolicy(
    val id: String,
    val text: String,
    val isRequired: Boolean,
    val isChecked: Boolean = false,
    val isError: Boolean = false,
)
