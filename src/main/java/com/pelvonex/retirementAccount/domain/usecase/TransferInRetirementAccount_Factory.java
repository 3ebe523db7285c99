/*
 * Provides TransferInRetirementAccount use cases to Dagger, building each from the main account
 * data provider that an injected Provider returns.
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
public final class TransferInRetirementAccount_Factory implements Factory<TransferInRetirementAccount> {
  private Provider<IMainAccountDataProvider> mainAccountDataProvider;

  public TransferInRetirementAccount_Factory(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    this.mainAccountDataProvider = mainAccountDataProvider;
  }

  @Override
  public TransferInRetirementAccount get() {
    // A fresh use case is built on every call; the factory itself holds no instance between calls.
    return newInstance(mainAccountDataProvider.get());
  }

  /**
   * Usable without a factory when the data provider is already available.
   */
  public static TransferInRetirementAccount newInstance(
      IMainAccountDataProvider mainAccountDataProvider) {
    return new TransferInRetirementAccount(mainAccountDataProvider);
  }
}
