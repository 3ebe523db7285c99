package com.pelvonex.portfolio.common.ui.component.loading

/**
 * The title and text shown under the loader.
 */
data class LoadingState(
    val title: String,
    val text: String,
)
