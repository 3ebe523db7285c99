/*
 * Builds SyncRemoteConfigUseCase for Dagger from a remote configuration use case and a
 * DispatcherProvider. get() resolves both from the stored providers and hands them to newInstance,
 * which calls the constructor. The binding is unscoped.
 */
package com.pelvonex.remoteconfiguration.domain.usecase;

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncRemoteConfigUseCase_Factory implements Factory<SyncRemoteConfigUseCase> {
  private final Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  /**
   * Despite its name, this field is a javax.inject Provider that yields the DispatcherProvider
   * object the use case receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public SyncRemoteConfigUseCase_Factory(
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SyncRemoteConfigUseCase get() {
    // Both dependencies are resolved again on every call, and each call constructs a new use case.
    return newInstance(remoteConfigurationUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static SyncRemoteConfigUseCase newInstance(
      IRemoteConfigurationUseCase remoteConfigurationUseCase, DispatcherProvider dispatcherProvider) {
    return new SyncRemoteConfigUseCase(remoteConfigurationUseCase, dispatcherProvider);
  }
}
