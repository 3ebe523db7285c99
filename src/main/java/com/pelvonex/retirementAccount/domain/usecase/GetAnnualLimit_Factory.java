/*
 * Produces GetAnnualLimit use cases: create() stores a Provider for the main account data
 * provider, and each get() resolves it and builds a new use case through newInstance.
 */
package com.pelvonex.retirementAccount.domain.usecase;

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAnnualLimit_Factory implements Factory<GetAnnualLimit> {
  private Provider<IMainAccountDataProvider> mainAccountDataProvider;

  public GetAnnualLimit_Factory(Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    this.mainAccountDataProvider = mainAccountDataProvider;
  }

  /**
   * Returns a new factory on every call; no factory instance is cached, unlike a holder-based
   * factory with no dependencies.
   */
  public static GetAnnualLimit_Factory create(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    return new GetAnnualLimit_Factory(mainAccountDataProvider);
  }

  @Override
  public GetAnnualLimit get() {
    return newInstance(mainAccountDataProvider.get());
  }

  public static GetAnnualLimit newInstance(IMainAccountDataProvider mainAccountDataProvider) {
    return new GetAnnualLimit(mainAccountDataProvider);
  }
}
