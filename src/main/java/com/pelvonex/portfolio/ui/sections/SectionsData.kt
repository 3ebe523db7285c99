/*
 * Pairs the screen state with its callbacks; each callback defaults to a no-op, so a caller can
 * pass the state alone.
 */
package com.pelvonex.portfolio.ui.sections

data class SectionsData(
    val state: SectionsState,
    val onSectionClick: (SectionState) -> Unit = {},
    val onCheckForUpdatesClick: () -> Unit = {},
    val onDiscardCheckForUpdates: () -> Unit = {},
    val onErrorActionClick: () -> Unit = {},
)
