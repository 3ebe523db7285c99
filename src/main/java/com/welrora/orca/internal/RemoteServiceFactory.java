/*
 * Builds a WorkflowController through ServiceModule.createRemoteService. The constructor stores
 * the module and eight providers. get() resolves them in argument order, from the result
 * repository to the network environment, and forwards the values through the static
 * provideRemoteService. The module is called anew on each get(), and this class holds no result. A
 * null from the module raises a NullPointerException.
 */
package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The widest factory here: eight providers feed one WorkflowController, and all eight are resolved on
 * every get().
 */
public final class RemoteServiceFactory implements Factory<WorkflowController> {
    private final ServiceModule module;
    /**
     * Holds the WorkflowResultRepository provider, whose value is the first argument, though the
     * field is named for a session.
     */
    private final Provider<WorkflowResultRepository> sessionProvider;
    private final Provider<CodeValidator> codeValidatorProvider;
    /**
     * Yields the WorkflowConfigurationWorker passed third.
     */
    private final Provider<WorkflowConfigurationWorker> validationResultProvider;
    private final Provider<StatusWorker> statusWorkerProvider;
    private final Provider<IdvResultProvider> idvResultProvider;
    /**
     * Yields a FlowSelector, the sixth argument.
     */
    private final Provider<FlowSelector> flowControllerProvider;
    private final Provider<BavRedirectUrlWorker> redirectUrlWorkerProvider;
    /**
     * Resolved last, so the environment is read only after the other seven providers succeed.
     */
    private final Provider<NetworkEnvironment> environmentProvider;

    /**
     * The eight providers are stored in parameter order, and create and provideRemoteService use
     * that same order.
     */
    public RemoteServiceFactory(ServiceModule serviceModule, Provider<WorkflowResultRepository> provider, Provider<CodeValidator> provider2, Provider<WorkflowConfigurationWorker> provider3, Provider<StatusWorker> provider4, Provider<IdvResultProvider> provider5, Provider<FlowSelector> provider6, Provider<BavRedirectUrlWorker> provider7, Provider<NetworkEnvironment> provider8) {
        this.module = serviceModule;
        this.sessionProvider = provider;
        this.codeValidatorProvider = provider2;
        this.validationResultProvider = provider3;
        this.statusWorkerProvider = provider4;
        this.idvResultProvider = provider5;
        this.flowControllerProvider = provider6;
        this.redirectUrlWorkerProvider = provider7;
        this.environmentProvider = provider8;
    }

    public static RemoteServiceFactory create(ServiceModule serviceModule, Provider<WorkflowResultRepository> provider, Provider<CodeValidator> provider2, Provider<WorkflowConfigurationWorker> provider3, Provider<StatusWorker> provider4, Provider<IdvResultProvider> provider5, Provider<FlowSelector> provider6, Provider<BavRedirectUrlWorker> provider7, Provider<NetworkEnvironment> provider8) {
        return new RemoteServiceFactory(serviceModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Lets callers that hold all eight values build the controller without providers.
     */
    public static WorkflowController provideRemoteService(ServiceModule serviceModule, WorkflowResultRepository networkSession, CodeValidator codeValidator, WorkflowConfigurationWorker validationResult, StatusWorker statusWorker, IdvResultProvider idvResultProvider, FlowSelector flowController2, BavRedirectUrlWorker bavRedirectUrlWorker, NetworkEnvironment networkEnvironment) {
        return (WorkflowController) Preconditions.checkNotNullFromProvides(serviceModule.createRemoteService(networkSession, codeValidator, validationResult, statusWorker, idvResultProvider, flowController2, bavRedirectUrlWorker, networkEnvironment));
    }

    @Override
    public WorkflowController get() {
        // An exception from any provider ends this call before later providers are asked and
        // before the module runs.
        return provideRemoteService(this.module, this.sessionProvider.get(), this.codeValidatorProvider.get(), this.validationResultProvider.get(), this.statusWorkerProvider.get(), this.idvResultProvider.get(), this.flowControllerProvider.get(), this.redirectUrlWorkerProvider.get(), this.environmentProvider.get());
    }
}
