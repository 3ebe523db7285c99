/*
 * Runs as a suspending command that calls coordinator.synchronizeReferFriendAvailability with no
 * arguments.
 */
package com.pelvonex.appcoordinator.domain.usecase

internal class FeaturesCommandsReferFriend(
    private val coordinator: AppCoordinator
) {

    suspend operator fun invoke() {
        coordinator.synchronizeReferFriendAvailability()
    }

}
