/*
 * Lists the sections screen intents: a section tap that carries its row state, and three taps
 * without arguments for the update and error actions.
 */
package com.pelvonex.portfolio.ui.sections

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class SectionsEvent : MviEvent {
    data class OnSectionClick(val sectionState: SectionState) : SectionsEvent()
    data object OnCheckForUpdatesClick : SectionsEvent()
    data object OnDiscardCheckForUpdates : SectionsEvent()
    data object OnErrorActionClick : SectionsEvent()
}
