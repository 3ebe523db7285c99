package com.pelvonex.workflows.domain.workflows.model

import androidx.annotation.DrawableRes

/**
 * A pending account task shown as a teaser: its texts, whether the user may close it, and the
 * icon of its category.
 */
data class Workflow(
    val workflowId: String,
    val title: String,
    val description: String,
    val cta: String,
    val isCloseAvailable: Boolean,
    @DrawableRes val categoryIcon: Int,
)
