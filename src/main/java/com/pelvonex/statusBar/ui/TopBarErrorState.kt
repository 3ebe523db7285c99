/*
 * Holds whether the top bar shows its error and which reload action to run.
 */
package com.pelvonex.statusBar.ui

import androidx.compose.runtime.Immutable

@Immutable
data class TopBarErrorState(
    val showError: Boolean,
    val onReloadClick: () -> Unit,
)
