/*
 * Builds TakeProfitAvailabilityUseCase objects for Dagger from a session type use case Provider,
 * in the same way as the stop loss factory. get() resolves the provider on each call, and
 * newInstance runs the constructor.
 */
package com.pelvonex.instruments.domain.usecase.takeprofit;

import com.pelvonex.instruments.ISessionTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TakeProfitAvailabilityUseCase_Factory implements Factory<TakeProfitAvailabilityUseCase> {
  private final Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider;

  public TakeProfitAvailabilityUseCase_Factory(Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider) {
    this.sessionTypeUseCaseProvider = sessionTypeUseCaseProvider;
  }

  @Override
  public TakeProfitAvailabilityUseCase get() {
    // Every call resolves the provider again, so whether two use cases share one session type use
    // case depends on how that provider is scoped.
    return newInstance(sessionTypeUseCaseProvider.get());
  }

  public static TakeProfitAvailabilityUseCase newInstance(
      ISessionTypeUseCase sessionTypeUseCase) {
    return new TakeProfitAvailabilityUseCase(sessionTypeUseCase);
  }

  public static TakeProfitAvailabilityUseCase_Factory create(Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider) {
    return new TakeProfitAvailabilityUseCase_Factory(sessionTypeUseCaseProvider);
  }
}
