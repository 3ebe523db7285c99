/*
 * Supplies GetAccountConsents instances to Dagger by resolving a main account data provider and
 * passing it to the use case constructor.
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
public final class GetAccountConsents_Factory implements Factory<GetAccountConsents> {
  private Provider<IMainAccountDataProvider> mainAccountDataProvider;

  @Override
  public GetAccountConsents get() {
    return newInstance(mainAccountDataProvider.get());
  }

  /**
   * Static, so the same construction step can be used without a factory instance, given a ready
   * data provider.
   */
  public static GetAccountConsents newInstance(IMainAccountDataProvider mainAccountDataProvider) {
    return new GetAccountConsents(mainAccountDataProvider);
  }
}
