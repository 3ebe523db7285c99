/*
 * Gets the resumer through get() and suspends until awaitDisconnected() returns.
 */
package com.pelvonex.appcoordinator.domain.usecase

private suspend fun AppCoordinator.awaitXapI5DisconnectedStep() {
    xapI5Resumer.get().awaitDisconnected()
}
