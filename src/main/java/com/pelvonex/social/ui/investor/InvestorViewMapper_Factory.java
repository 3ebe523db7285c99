/*
 * Supplies InvestorViewMapper instances to dependency injection from two Providers, one for the
 * instrument logo use case and one for the logger, stored by the constructor or by create. get
 * resolves both providers when it is called and hands the results to newInstance. newInstance only
 * calls the mapper's constructor, with the arguments in that order.
 */
package com.pelvonex.social.ui.investor;

import com.pelvonex.instruments.IInstrumentLogoUseCase;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestorViewMapper_Factory implements Factory<InvestorViewMapper> {
  private Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  public InvestorViewMapper_Factory(Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.instrumentLogoUseCaseProvider = instrumentLogoUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  public static InvestorViewMapper_Factory create(
      Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    return new InvestorViewMapper_Factory(instrumentLogoUseCaseProvider, loggerProvider);
  }

  @Override
  public InvestorViewMapper get() {
    // Providers are read on every call and never cached, so each get returns a new mapper built
    // from whatever the providers yield at that moment.
    return newInstance(instrumentLogoUseCaseProvider.get(), loggerProvider.get());
  }

  public static InvestorViewMapper newInstance(IInstrumentLogoUseCase instrumentLogoUseCase,
      ILogger logger) {
    return new InvestorViewMapper(instrumentLogoUseCase, logger);
  }
}
