/*
 * Holds the page data: the number text, a placeholder and an error helper text that may be null.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber

import com.pelvonex.architecture.flow.mvi.MviState

data class Content(
    val nationalInsuranceNumber: String,
    val placeholder: String,
    val errorHelperText: String?,
): MviState
