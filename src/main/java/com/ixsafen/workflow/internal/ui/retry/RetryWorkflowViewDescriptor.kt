package com.ixsafen.workflow.internal.ui.retry

/**
 * The texts of the retry screen.
 */
data class RetryWorkflowViewDescriptor(
    val headerLarge: String,
    val headerSmall: String,
    val buttonText: String,
)
