package com.pelvonex.portfolio.common.ui.component.error

/**
 * The title and description of an error.
 */
data class ErrorViewState(
    val title: String,
    val description: String,
)
