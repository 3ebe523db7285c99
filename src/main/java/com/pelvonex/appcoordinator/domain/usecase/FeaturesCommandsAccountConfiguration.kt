package com.pelvonex.appcoordinator.domain.usecase

class FeaturesCommandsAccountConfiguration(
    private val coordinator: AppCoordinator,
    private val s: String
) {
    /**
     * Forwards the stored string unchanged to account configuration synchronization on the
     * coordinator.
     */
    suspend operator fun invoke() {
        coordinator.invokeSynchronizeAccountConfiguration(s)
    }
}
