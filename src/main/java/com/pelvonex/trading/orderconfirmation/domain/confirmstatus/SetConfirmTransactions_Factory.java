/*
 * Wires SetConfirmTransactions for Dagger from four providers: a logger, a user-settings use case,
 * an instrument repository and a ShowDoNotConfirm. The constructor only stores the providers.
 * get() resolves all four at call time and forwards them to newInstance.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmstatus;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.settingscommon.ISetUserSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetConfirmTransactions_Factory implements Factory<SetConfirmTransactions> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<ISetUserSettingsUseCase> settingsUseCaseProvider;

  private final Provider<IInstrumentRepository> repositoryProvider;

  private final Provider<ShowDoNotConfirm> confirmProvider;

  /**
   * Providers are stored without checks, so a null one only shows up as a NullPointerException
   * when get() dereferences it.
   */
  public SetConfirmTransactions_Factory(Provider<ILogger> loggerProvider, Provider<ISetUserSettingsUseCase> settingsUseCaseProvider, Provider<IInstrumentRepository> repositoryProvider, Provider<ShowDoNotConfirm> confirmProvider) {
    this.loggerProvider = loggerProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.confirmProvider = confirmProvider;
  }

  @Override
  public SetConfirmTransactions get() {
    // Argument order must match the SetConfirmTransactions constructor: logger, settings,
    // repository, confirm. The parameters have distinct types, so a swap would fail to compile
    // rather than silently miswire.
    return newInstance(loggerProvider.get(), settingsUseCaseProvider.get(), repositoryProvider.get(), confirmProvider.get());
  }

  /** Proxies {@link SetConfirmTransactions#SetConfirmTransactions(ILogger,ISetUserSettingsUseCase,IInstrumentRepository,ShowDoNotConfirm)}. */
  public static SetConfirmTransactions newInstance(ILogger logger,
      ISetUserSettingsUseCase settingsUseCase, IInstrumentRepository repository,
      ShowDoNotConfirm confirm) {
    return new SetConfirmTransactions(logger, settingsUseCase, repository, confirm);
  }
}
