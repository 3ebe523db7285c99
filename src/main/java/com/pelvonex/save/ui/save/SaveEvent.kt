/*
 * Save screen MVI events; the declared ones are the IKE and ISA tile taps.
 */
package com.pelvonex.save.ui.save

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface SaveEvent : MviEvent {

    data object OnIKETileClick : SaveEvent

    data object OnISATileClick : SaveEvent
}
