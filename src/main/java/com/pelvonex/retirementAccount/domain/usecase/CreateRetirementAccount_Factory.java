/*
 * Supplies CreateRetirementAccount instances: create() wraps a Provider of the main account data
 * provider, and get() resolves it and hands the result to newInstance.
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
public final class CreateRetirementAccount_Factory implements Factory<CreateRetirementAccount> {
  private Provider<IMainAccountDataProvider> mainAccountDataProvider;

  public CreateRetirementAccount_Factory(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    this.mainAccountDataProvider = mainAccountDataProvider;
  }

  public static CreateRetirementAccount_Factory create(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    return new CreateRetirementAccount_Factory(mainAccountDataProvider);
  }

  @Override
  public CreateRetirementAccount get() {
    // The dependency is fetched only here, so an exception thrown by the Provider surfaces at
    // get() time rather than at create().
    return newInstance(mainAccountDataProvider.get());
  }

  /**
   * Lets a caller that already holds a data provider build the use case directly, with no Provider
   * involved.
   */
  public static CreateRetirementAccount newInstance(
      IMainAccountDataProvider mainAccountDataProvider) {
    return new CreateRetirementAccount(mainAccountDataProvider);
  }
}
