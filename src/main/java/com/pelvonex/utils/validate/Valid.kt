/*
 * Shared singleton result meaning the text passed every check.
 */
package com.pelvonex.utils.validate

object Valid : ValidateResult()
