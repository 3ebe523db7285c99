/*
 * Supplies a WorkflowConfigurationWorker by passing a NetworkService to
 * ServiceModule.provideWorkflowConfigurationWorker. The NetworkService is read from its provider
 * on every get(), and the factory caches neither the service nor the worker.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the worker that fetches the workflow's configuration.
 */
public final class ScreenSecondEntryFactory implements Factory<WorkflowConfigurationWorker> {
  private final ServiceModule module;

  private final Provider<NetworkService> onboardingNetworkServiceProvider;

  public ScreenSecondEntryFactory(ServiceModule module, Provider<NetworkService> onboardingNetworkServiceProvider) {
    this.module = module;
    this.onboardingNetworkServiceProvider = onboardingNetworkServiceProvider;
  }

  @Override
  public WorkflowConfigurationWorker get() {
    // The network service is fetched when get() is called, not when the factory is built, so the
    // factory can exist before that binding can produce a value.
    return provide(module, onboardingNetworkServiceProvider.get());
  }

  public static ScreenSecondEntryFactory create(ServiceModule module, Provider<NetworkService> onboardingNetworkServiceProvider) {
    return new ScreenSecondEntryFactory(module, onboardingNetworkServiceProvider);
  }

  /**
   * A null worker from the module is rejected with NullPointerException rather than injected.
   */
  public static WorkflowConfigurationWorker provide(ServiceModule instance, NetworkService onboardingNetworkService) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowConfigurationWorker(onboardingNetworkService));
  }
}
