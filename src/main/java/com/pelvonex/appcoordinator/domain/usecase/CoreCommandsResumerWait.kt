/*
 * Suspends for as long as awaitDisconnected on the coordinator's xapI5Resumer suspends.
 */
package com.pelvonex.appcoordinator.domain.usecase

internal class CoreCommandsResumerWait(
    private val coordinator: AppCoordinator
) {
    suspend operator fun invoke() {
        coordinator.xapI5Resumer.get().awaitDisconnected()
    }
}
