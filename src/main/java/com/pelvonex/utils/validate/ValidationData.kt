/*
 * Holds a validity flag together with an optional error message.
 */
package com.pelvonex.utils.validate

data class ValidationData(
    val valid: Boolean,
    val errorMessage: String?
)
