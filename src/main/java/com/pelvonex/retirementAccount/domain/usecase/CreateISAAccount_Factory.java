/*
 * Builds CreateISAAccount objects for Dagger, taking the main account data provider from a
 * Provider and passing it to the constructor.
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
public final class CreateISAAccount_Factory implements Factory<CreateISAAccount> {
  /**
   * Held unresolved; get() asks it for a data provider instance on each call, not when the factory
   * is made.
   */
  private Provider<IMainAccountDataProvider> mainAccountDataProvider;

  public CreateISAAccount_Factory(Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    this.mainAccountDataProvider = mainAccountDataProvider;
  }

  public static CreateISAAccount_Factory create(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    return new CreateISAAccount_Factory(mainAccountDataProvider);
  }

  @Override
  public CreateISAAccount get() {
    // Each call makes a new use case; whether the data provider is shared depends on the Provider
    // passed in.
    return newInstance(mainAccountDataProvider.get());
  }

  public static CreateISAAccount newInstance(IMainAccountDataProvider mainAccountDataProvider) {
    return new CreateISAAccount(mainAccountDataProvider);
  }
}
