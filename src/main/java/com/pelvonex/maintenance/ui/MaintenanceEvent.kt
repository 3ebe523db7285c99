/*
 * Sealed root type for user events on the maintenance screen.
 */
package com.pelvonex.maintenance.ui

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface MaintenanceEvent : MviEvent
