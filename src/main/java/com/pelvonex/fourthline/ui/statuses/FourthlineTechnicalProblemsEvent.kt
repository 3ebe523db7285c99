/*
 * User actions the technical problems screen sends to its view model: pressing refresh and
 * closing.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface FourthlineTechnicalProblemsEvent : MviEvent {
    data object OnRefreshButtonClick : FourthlineTechnicalProblemsEvent
    data object OnCloseClick : FourthlineTechnicalProblemsEvent
}
