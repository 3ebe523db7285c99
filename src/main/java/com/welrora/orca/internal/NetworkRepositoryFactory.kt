package com.welrora.orca.internal

/**
 * Each factory method passes the given service to its concrete class. The class holds no state.
 */
internal class NetworkRepositoryFactory {

    fun createPublicRepository(publicNetworkService: NetworkService): CodeValidator {
        return NetworkCodeValidator(publicNetworkService)
    }

    fun createOnboardingRepository(onboardingNetworkService: NetworkService): BavRedirectUrlWorker {
        return NetworkBavRedirectUrlWorker(onboardingNetworkService)
    }

    fun createOnboardingFlowRepository(onboardingNetworkService: NetworkService): OnboardingFlowRepository {
        return NetworkOnboardingFlowRepository(onboardingNetworkService)
    }

    fun createStatusRepository(statusNetworkService: NetworkService): StatusWorker {
        return NetworkStatusWorker(statusNetworkService)
    }

}
