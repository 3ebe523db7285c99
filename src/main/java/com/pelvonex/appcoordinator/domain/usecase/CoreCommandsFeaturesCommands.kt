/*
 * Runs as a suspending command that hands the stored s to coordinator.processFeaturesCommands.
 */
package com.pelvonex.appcoordinator.domain.usecase

internal class CoreCommandsFeaturesCommands(
    private val coordinator: AppCoordinator,
    private val s: String
) {
    suspend operator fun invoke() {
        coordinator.processFeaturesCommands(s)
    }
}
