/*
 * Sealed root type for one-off effects of the maintenance screen.
 */
package com.pelvonex.maintenance.ui

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface MaintenanceEffect : MviEffect
