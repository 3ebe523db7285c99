/*
 * Runs as a suspending command that hands the stored s to coordinator.processAccountCommands.
 */
package com.pelvonex.appcoordinator.domain.usecase

internal class CoreCommandsAccountCommands(
    private val coordinator: AppCoordinator,
    private val s: String
) {
    suspend operator fun invoke() {
        coordinator.processAccountCommands(s)
    }
}
