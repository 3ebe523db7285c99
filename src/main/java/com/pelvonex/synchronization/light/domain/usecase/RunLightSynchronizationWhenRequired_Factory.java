/*
 * Builds RunLightSynchronizationWhenRequired from three dependencies: login data, the check for
 * whether hard synchronization is required, and the light-synchronization coordinator. get()
 * resolves each provider and forwards the values to newInstance(), which passes them in that fixed
 * order to the constructor. No scope is declared, so each get() creates a new instance.
 */
package com.pelvonex.synchronization.light.domain.usecase;

import com.pelvonex.appcoordinator.ILightSynchronizationCoordinator;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.synchronization.hard.domain.usecase.IIsHardSynchronizationRequiredUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RunLightSynchronizationWhenRequired_Factory implements Factory<RunLightSynchronizationWhenRequired> {
  /**
   * Source of the ILoginDataUseCase, which is the first constructor argument.
   */
  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  /**
   * This provider supplies the hard-synchronization requirement check, typed by its interface so
   * any bound implementation can be used.
   */
  private Provider<IIsHardSynchronizationRequiredUseCase> hardSynchronizationRequiredUseCaseProvider;

  private Provider<ILightSynchronizationCoordinator> coordinatorProvider;

  @Override
  public RunLightSynchronizationWhenRequired get() {
    // All three providers are called on every get(). An exception from any one of them means no
    // instance is returned.
    return newInstance(loginDataUseCaseProvider.get(), hardSynchronizationRequiredUseCaseProvider.get(), coordinatorProvider.get());
  }

  /**
   * Builds the instance directly from resolved dependencies, in the order login data,
   * hard-synchronization check, coordinator.
   */
  public static RunLightSynchronizationWhenRequired newInstance(ILoginDataUseCase loginDataUseCase,
      IIsHardSynchronizationRequiredUseCase hardSynchronizationRequiredUseCase,
      ILightSynchronizationCoordinator coordinator) {
    return new RunLightSynchronizationWhenRequired(loginDataUseCase, hardSynchronizationRequiredUseCase, coordinator);
  }
}
