/*
 * Provides GetConfiguration use cases for Dagger, each one built around a main account data
 * provider obtained from an injected Provider when get() runs.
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
public final class GetConfiguration_Factory implements Factory<GetConfiguration> {
  /**
   * Not resolved in the constructor, so building the factory never triggers creation of the data
   * provider.
   */
  private Provider<IMainAccountDataProvider> mainAccountDataProvider;

  public GetConfiguration_Factory(Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    this.mainAccountDataProvider = mainAccountDataProvider;
  }

  public static GetConfiguration_Factory create(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    return new GetConfiguration_Factory(mainAccountDataProvider);
  }

  @Override
  public GetConfiguration get() {
    // Every call constructs a separate GetConfiguration; any sharing of the data provider comes
    // from the Provider.
    return newInstance(mainAccountDataProvider.get());
  }

  public static GetConfiguration newInstance(IMainAccountDataProvider mainAccountDataProvider) {
    return new GetConfiguration(mainAccountDataProvider);
  }
}
