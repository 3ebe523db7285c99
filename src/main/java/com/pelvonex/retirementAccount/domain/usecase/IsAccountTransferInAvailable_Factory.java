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
  private Provider<IMainAccountDataProvider> mainAccountDataProvider;

  /**
   * No scope is declared, so every call builds a new IsAccountTransferInAvailable and queries the
   * provider again.
   */
  @Override
  public IsAccountTransferInAvailable get() {
    return newInstance(mainAccountDataProvider.get());
  }

  /**
   * Direct construction for callers holding the dependency already.
   */
  public static IsAccountTransferInAvailable newInstance(
      IMainAccountDataProvider mainAccountDataProvider) {
    return new IsAccountTransferInAvailable(mainAccountDataProvider);
  }
}
