/*
 * Supplies IsAccountTransferInAvailable use cases: a final Provider of the main account data
 * provider is stored at construction and queried in get(), whose result goes to the use case
 * constructor through newInstance.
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
public final class IsAccountTransferInAvailable_Factory implements Factory<IsAccountTransferInAvailable> {
  private final Provider<IMainAccountDataProvider> mainAccountDataProvider;

  public IsAccountTransferInAvailable_Factory(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    this.mainAccountDataProvider = mainAccountDataProvider;
  }

  @Override
  public IsAccountTransferInAvailable get() {
    // Resolving here rather than in the constructor defers creating the data provider until a use
    // case is actually requested.
    return newInstance(mainAccountDataProvider.get());
  }

  public static IsAccountTransferInAvailable_Factory create(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    return new IsAccountTransferInAvailable_Factory(mainAccountDataProvider);
  }

  /**
   * Static entry point for building the use case from an already resolved data provider.
   */
  public static IsAccountTransferInAvailable newInstance(
      IMainAccountDataProvider mainAccountDataProvider) {
    return new IsAccountTransferInAvailable(mainAccountDataProvider);
  }
}
