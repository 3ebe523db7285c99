/*
 * Builds RemoteConfigSynchronizationUseCase objects for Dagger from two providers. create() or the
 * constructor stores them, and each get() reads both and passes the results to newInstance(),
 * which calls the use case's constructor. No instance is cached, so every get() returns a new use
 * case. The empty scope metadata records an unscoped binding.
 */
package com.pelvonex.synchronization.remoteConfig.domain.usecase;

import com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase;
import com.pelvonex.remoteconfiguration.ISyncRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigSynchronizationUseCase_Factory implements Factory<RemoteConfigSynchronizationUseCase> {
  private Provider<ISyncRemoteConfigUseCase> syncRemoteConfigUseCaseProvider;

  private Provider<ILogRegularFeatureFlagsUseCase> logRegularFeatureFlagsUseCaseProvider;

  // Stores the providers without reading them, so no dependency is resolved until get() runs.
  public RemoteConfigSynchronizationUseCase_Factory(
      Provider<ISyncRemoteConfigUseCase> syncRemoteConfigUseCaseProvider,
      Provider<ILogRegularFeatureFlagsUseCase> logRegularFeatureFlagsUseCaseProvider) {
    this.syncRemoteConfigUseCaseProvider = syncRemoteConfigUseCaseProvider;
    this.logRegularFeatureFlagsUseCaseProvider = logRegularFeatureFlagsUseCaseProvider;
  }

  // Static equivalent of the constructor.
  public static RemoteConfigSynchronizationUseCase_Factory create(
      Provider<ISyncRemoteConfigUseCase> syncRemoteConfigUseCaseProvider,
      Provider<ILogRegularFeatureFlagsUseCase> logRegularFeatureFlagsUseCaseProvider) {
    return new RemoteConfigSynchronizationUseCase_Factory(syncRemoteConfigUseCaseProvider, logRegularFeatureFlagsUseCaseProvider);
  }

  @Override
  public RemoteConfigSynchronizationUseCase get() {
    return newInstance(syncRemoteConfigUseCaseProvider.get(), logRegularFeatureFlagsUseCaseProvider.get());
  }

  // Lets callers that already hold both dependencies build the use case without providers.
  public static RemoteConfigSynchronizationUseCase newInstance(
      ISyncRemoteConfigUseCase syncRemoteConfigUseCase,
      ILogRegularFeatureFlagsUseCase logRegularFeatureFlagsUseCase) {
    return new RemoteConfigSynchronizationUseCase(syncRemoteConfigUseCase, logRegularFeatureFlagsUseCase);
  }
}
