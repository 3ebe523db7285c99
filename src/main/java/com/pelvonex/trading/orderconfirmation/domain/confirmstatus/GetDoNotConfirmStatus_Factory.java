/*
 * Supplies GetDoNotConfirmStatus to Dagger by pairing an instrument repository with a
 * ShowDoNotConfirm. The providers stay unresolved until get(), which pulls one value from each and
 * passes them to newInstance in constructor order, repository first.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmstatus;

import com.pelvonex.instruments.IInstrumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDoNotConfirmStatus_Factory implements Factory<GetDoNotConfirmStatus> {
  private final Provider<IInstrumentRepository> repositoryProvider;

  private final Provider<ShowDoNotConfirm> confirmProvider;

  public GetDoNotConfirmStatus_Factory(Provider<IInstrumentRepository> repositoryProvider, Provider<ShowDoNotConfirm> confirmProvider) {
    this.repositoryProvider = repositoryProvider;
    this.confirmProvider = confirmProvider;
  }

  @Override
  public GetDoNotConfirmStatus get() {
    // A new GetDoNotConfirmStatus is built per call. SetConfirmTransactions_Factory also takes a
    // ShowDoNotConfirm provider, so the two objects share one ShowDoNotConfirm only if that
    // provider returns a shared instance.
    return newInstance(repositoryProvider.get(), confirmProvider.get());
  }

  /** Proxies {@link GetDoNotConfirmStatus#GetDoNotConfirmStatus(IInstrumentRepository,ShowDoNotConfirm)}. */
  public static GetDoNotConfirmStatus newInstance(IInstrumentRepository repository,
      ShowDoNotConfirm confirm) {
    return new GetDoNotConfirmStatus(repository, confirm);
  }
}
