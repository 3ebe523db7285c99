package com.pelvonex.appcoordinator.domain.usecase

/**
 * Runs the [processAccountCommandsTrackAccount] through [justRun].
 */
private suspend fun AppCoordinator.processAccountCommandsJustRun() {
    // Tracking goes through justRun; this function adds no handling of its own.
    justRun {
        processAccountCommandsTrackAccount()
    }
}
