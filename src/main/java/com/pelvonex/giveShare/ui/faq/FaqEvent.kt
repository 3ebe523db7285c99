/*
 * Events the FAQ screen raises: BackClick and NavigateToIntercom, both stateless objects.
 */
package com.pelvonex.giveShare.ui.faq

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface FaqEvent : MviEvent {
    data object BackClick : FaqEvent
    data object NavigateToIntercom : FaqEvent
}
