/*
 * Builds GetAndCacheSavedBeneficiaries use cases from an IBeneficiariesRepository and a
 * TimeProvider. The constructor only stores both providers. get() resolves the repository first
 * and the time provider second, then passes both to newInstance, which constructs a new use case
 * on every call.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries;

import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository;
import com.pelvonex.utils.android.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAndCacheSavedBeneficiaries_Factory implements Factory<GetAndCacheSavedBeneficiaries> {
  private final Provider<IBeneficiariesRepository> repositoryProvider;

  private final Provider<TimeProvider> timeProvider;

  public GetAndCacheSavedBeneficiaries_Factory(Provider<IBeneficiariesRepository> repositoryProvider, Provider<TimeProvider> timeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public GetAndCacheSavedBeneficiaries get() {
    // If the repository provider fails, the time provider is never asked for a value.
    return newInstance(repositoryProvider.get(), timeProvider.get());
  }

  /**
   * The argument order (repository, then time provider) must match the
   * GetAndCacheSavedBeneficiaries constructor.
   */
  public static GetAndCacheSavedBeneficiaries newInstance(IBeneficiariesRepository repositoryProvider,
      TimeProvider timeProvider) {
    return new GetAndCacheSavedBeneficiaries(repositoryProvider, timeProvider);
  }
}
