package com.ixsafen.workflow.internal.ui.model

/**
 * Which toolbar buttons the current screen shows, and whether it is a hosted web module.
 */
data class ToolbarState(
    val isBackButtonVisible: Boolean = false,
    val isExitButtonVisible: Boolean = false,
    val isHostedWebModule: Boolean = false,
)
