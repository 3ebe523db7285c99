/*
 * Sealed root of validation outcomes, such as Valid and Invalid.
 */
package com.pelvonex.utils.validate

sealed class ValidateResult
