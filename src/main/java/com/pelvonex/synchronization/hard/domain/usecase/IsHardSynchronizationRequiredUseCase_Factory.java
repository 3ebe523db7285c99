/*
 * Builds IsHardSynchronizationRequiredUseCase from three providers: the last-hard-synchronization
 * repository, the remote configuration use case and the current-time source. Either create() or
 * the constructor stores the providers. Each get() then pulls one value from every provider and
 * passes them in that fixed order to newInstance(), which calls the use case constructor. No scope
 * is declared, so each get() yields a new use case.
 */
package com.pelvonex.synchronization.hard.domain.usecase;

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.synchronization.hard.domain.repository.ILastHardSynchronizationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsHardSynchronizationRequiredUseCase_Factory implements Factory<IsHardSynchronizationRequiredUseCase> {
  private Provider<ILastHardSynchronizationRepository> repositoryProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<ObtainCurrentTime> obtainCurrentTimeProvider;

  public IsHardSynchronizationRequiredUseCase_Factory(
      Provider<ILastHardSynchronizationRepository> repositoryProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<ObtainCurrentTime> obtainCurrentTimeProvider) {
    // The providers are only stored here and are not called until get(), so building the factory
    // triggers no dependency creation.
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
    this.obtainCurrentTimeProvider = obtainCurrentTimeProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static IsHardSynchronizationRequiredUseCase_Factory create(
      Provider<ILastHardSynchronizationRepository> repositoryProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<ObtainCurrentTime> obtainCurrentTimeProvider) {
    return new IsHardSynchronizationRequiredUseCase_Factory(repositoryProvider, remoteConfigurationUseCaseProvider, obtainCurrentTimeProvider);
  }

  @Override
  public IsHardSynchronizationRequiredUseCase get() {
    // The providers are queried at call time, in the argument order that newInstance() expects. A
    // failure in any provider propagates out of get().
    return newInstance(repositoryProvider.get(), remoteConfigurationUseCaseProvider.get(), obtainCurrentTimeProvider.get());
  }

  /**
   * Builds the use case directly from ready dependencies and bypasses the providers. Callers must
   * pass the arguments in the constructor's order.
   */
  public static IsHardSynchronizationRequiredUseCase newInstance(
      ILastHardSynchronizationRepository repository,
      IRemoteConfigurationUseCase remoteConfigurationUseCase, ObtainCurrentTime obtainCurrentTime) {
    return new IsHardSynchronizationRequiredUseCase(repository, remoteConfigurationUseCase, obtainCurrentTime);
  }
}
