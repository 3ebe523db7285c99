package com.pelvonex.instrumentinfo.ui.content.empty

/**
 * Title and description of the empty-state page.
 */
data class EmptyStateContent(
    val title: String,
    val description: String,
)
