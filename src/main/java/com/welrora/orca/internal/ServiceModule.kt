package com.welrora.orca.internal

import android.content.Context
import com.welrora.core.internal.UserIdProviderImpl
import javax.inject.Provider

/**
 * Each provide call builds a new instance around the service passed in. Nothing is cached here.
 */
internal class ServiceModule {

    fun provideOnboardingUseCase(
        onboardingNetworkService: NetworkService,
    ): BavRedirectUrlWorker {
        return NetworkBavRedirectUrlWorker(onboardingNetworkService)
    }

    fun provideAuthenticator(
        context: Context,
        mainRepository: FlowContext,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        val userIdProvider = UserIdProviderImpl(context)

        return if (FlowActionFactory.isLegacy(mainRepository)) {
            StubIdvResultProvider(
                IdvPart.Metadata,
            )
        } else {
            // userId is read each time the mapper runs, not once when the repository is built.
            AccountConfigurationRepository(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> userIdPair(kycInfo, userIdProvider.userId) },
            )
        }
    }

    fun provideNextStepUseCase(
        dataBundle: ValidationRequest,
        networkService: NetworkService,
    ): FlowSelector {
        // getWorkflowId is a lambda, so a missing workflowId throws IllegalStateException only
        // when the id is requested, not when the selector is built.
        return NextStepSelectorImpl(
            getWorkflowId = {
                dataBundle.networkConfig
                    ?.workflowId ?: throw IllegalStateException("Acme Developer error. Next endpoint requires valid 'workflowId'.")
            },
            service = networkService
        )
    }

    fun provideWorkflowStatusStep(
        dataBundle: ValidationRequest,
        mainRepository: FlowContext,
        workflowStatusWorker: StatusWorker,
    ): FlowSelector {
        // Same as above: a missing workflowId fails only when the id is first requested.
        return NextFlowUseCaseImpl(
            mainRepository = mainRepository,
            workflowIdProvider = {
                dataBundle.networkConfig
                    ?.workflowId ?: throw IllegalStateException("Acme Developer error. Next endpoint requires valid 'workflowId'.")
            },
            statusWorker = workflowStatusWorker
        )
    }

    fun provideWhatsNext(
        mainRepository: FlowContext,
        legacyWhatsNextProvider: Provider<FlowSelector>,
        networkWhatsNextProvider: Provider<FlowSelector>,
    ): FlowSelector {
        // Legacy is checked first and gets an empty selector, and neither provider is resolved.
        // With Provider, only the chosen selector is ever created.
        return when {
            FlowActionFactory.isLegacy(mainRepository) -> {
                EmptyFlowSelector(emptyList())
            }

            FlowActionFactory.isNetwork(mainRepository) -> {
                networkWhatsNextProvider.get()
            }

            else -> {
                // A flavour that is neither legacy nor network falls back to
                // legacyWhatsNextProvider.
                legacyWhatsNextProvider.get()
            }
        }
    }

    fun provideOnboardingStatus(
        onboardingNetworkService: NetworkService,
    ): StatusWorker {
        return NetworkStatusWorker(onboardingNetworkService)
    }

    fun providePublicService(
        publicNetworkService: NetworkService,
    ): CodeValidator {
        return NetworkCodeValidator(publicNetworkService)
    }

    fun provideStatusService(
        statusNetworkService: NetworkService,
    ): StatusWorker {
        return NetworkStatusWorker(statusNetworkService)
    }

    fun createWorkflowStatusChecker(
        workflowStatusWorker: StatusWorker,
    ): WorkflowStatusChecker {
        return WorkflowStatusProvider(workflowStatusWorker)
    }

    private companion object
}
