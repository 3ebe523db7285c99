/*
 * A Dagger factory for MakeFx. It stores a wallet repository Provider, resolves it in get and
 * builds the use case through newInstance.
 */
package com.pelvonex.eWallet.domain.usecase.fx;

import com.pelvonex.eWallet.domain.repository.IEWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakeFx_Factory implements Factory<MakeFx> {
  private final Provider<IEWalletRepository> repositoryProvider;

  /**
   * Only the Provider is saved here; no repository is requested until get is called.
   */
  public MakeFx_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MakeFx get() {
    return newInstance(repositoryProvider.get());
  }

  public static MakeFx newInstance(IEWalletRepository repository) {
    return new MakeFx(repository);
  }
}
