/*
 * Builds StopLossAvailabilityUseCase objects for Dagger around a session type use case. create
 * wraps the ISessionTypeUseCase Provider, and get() resolves it on each call and hands it to
 * newInstance.
 */
package com.pelvonex.instruments.domain.usecase.stoploss;

import com.pelvonex.instruments.ISessionTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopLossAvailabilityUseCase_Factory implements Factory<StopLossAvailabilityUseCase> {
  /**
   * Holds the interface type, so the session type implementation the use case gets is whatever the
   * supplied Provider returns.
   */
  private final Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider;

  public StopLossAvailabilityUseCase_Factory(Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider) {
    this.sessionTypeUseCaseProvider = sessionTypeUseCaseProvider;
  }

  @Override
  public StopLossAvailabilityUseCase get() {
    return newInstance(sessionTypeUseCaseProvider.get());
  }

  public static StopLossAvailabilityUseCase newInstance(ISessionTypeUseCase sessionTypeUseCase) {
    return new StopLossAvailabilityUseCase(sessionTypeUseCase);
  }

  public static StopLossAvailabilityUseCase_Factory create(Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider) {
    return new StopLossAvailabilityUseCase_Factory(sessionTypeUseCaseProvider);
  }
}
