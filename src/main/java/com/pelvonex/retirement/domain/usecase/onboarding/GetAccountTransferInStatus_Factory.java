/*
 * Supplies GetAccountTransferInStatus objects to Dagger. It stores a provider of the main-account
 * data provider, resolves it on each get and passes the result through the static newInstance into
 * the constructor.
 */
package com.pelvonex.retirement.domain.usecase.onboarding;

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAccountTransferInStatus_Factory implements Factory<GetAccountTransferInStatus> {
  private final Provider<IMainAccountDataProvider> mainAccountDataProvider;

  public GetAccountTransferInStatus_Factory(
      Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    this.mainAccountDataProvider = mainAccountDataProvider;
  }

  @Override
  public GetAccountTransferInStatus get() {
    // Every call builds a fresh use case; whether the data provider is shared with other users of
    // that type depends on its binding.
    return newInstance(mainAccountDataProvider.get());
  }

  public static GetAccountTransferInStatus newInstance(
      IMainAccountDataProvider mainAccountDataProvider) {
    // Usable directly with an already resolved main-account data provider.
    return new GetAccountTransferInStatus(mainAccountDataProvider);
  }
}
