/*
 * Makes GetRetirementAccounts use cases on demand: the factory keeps a final Provider of the main
 * account data provider and resolves it once per get() call.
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
public final class GetRetirementAccounts_Factory implements Factory<GetRetirementAccounts> {
  /**
   * Final, so the Provider chosen at create() time is used for the life of the factory.
   */
  private final Provider<IMainAccountDataProvider> mainAccountDataProvider;

  public GetRetirementAccounts_Factory(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    this.mainAccountDataProvider = mainAccountDataProvider;
  }

  public static GetRetirementAccounts_Factory create(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    return new GetRetirementAccounts_Factory(mainAccountDataProvider);
  }

  @Override
  public GetRetirementAccounts get() {
    return newInstance(mainAccountDataProvider.get());
  }

  /**
   * Builds the use case straight from a given data provider, bypassing the Provider, which suits
   * callers that already hold one.
   */
  public static GetRetirementAccounts newInstance(IMainAccountDataProvider mainAccountDataProvider) {
    return new GetRetirementAccounts(mainAccountDataProvider);
  }
}
