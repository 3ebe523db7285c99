/*
 * Runs as a suspending command that passes the stored s to
 * coordinator.synchronizeAccountConfiguration and suspends until that call returns.
 */
package com.pelvonex.appcoordinator.domain.usecase

internal class FeaturesCommandsAccountConfiguration(
    private val coordinator: AppCoordinator,
    private val s: String
) {
    suspend operator fun invoke() {
        coordinator.synchronizeAccountConfiguration(s)
    }
}
