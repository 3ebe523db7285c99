package com.welrora.orca.internal

/**
 * Each factory method wraps the given service with wrapService before passing it to its concrete
 * class. The class holds no state.
 */
internal class NetworkRepositoryFactory {

    fun createPublicRepository(publicNetworkService: Flow3): CodeValidator {
        return NetworkCodeValidator(publicNetworkService.wrapService())
    }

    fun createOnboardingRepository(onboardingNetworkService: Flow3): BavRedirectUrlWorker {
        return NetworkBavRedirectUrlWorker(onboardingNetworkService.wrapService())
    }

    fun createOnboardingFlowRepository(onboardingNetworkService: Flow3): OnboardingFlowRepository {
        return NetworkOnboardingFlowRepository(onboardingNetworkService.wrapService())
    }

    fun createStatusRepository(statusNetworkService: Flow3): StatusWorker {
        return NetworkStatusWorker(statusNetworkService.wrapService())
    }

}
