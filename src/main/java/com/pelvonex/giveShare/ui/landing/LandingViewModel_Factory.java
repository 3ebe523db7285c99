/*
 * Builds LandingViewModel instances from four providers. create or the constructor stores them,
 * and each get call pulls one value from every provider. Those values go to newInstance, which
 * calls the view model's constructor.
 */
package com.pelvonex.giveShare.ui.landing;

import com.pelvonex.customerEngagementCommon.IOpenPdfFileUseCase;
import com.pelvonex.giveShare.domain.usecase.GetTermsAndConditionsLink;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  private Provider linkProvider;

  private Provider openPdfFileUseCaseProvider;

  private Provider loggerProvider;

  private Provider dispatcherProvider;

  /**
   * The argument order matches what newInstance and the view model's constructor expect: link, PDF
   * use case, logger, then dispatchers.
   */
  public LandingViewModel_Factory(Provider<GetTermsAndConditionsLink> linkProvider,
      Provider<IOpenPdfFileUseCase> openPdfFileUseCaseProvider, Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.linkProvider = linkProvider;
    this.openPdfFileUseCaseProvider = openPdfFileUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static LandingViewModel_Factory create(Provider<GetTermsAndConditionsLink> linkProvider,
      Provider<IOpenPdfFileUseCase> openPdfFileUseCaseProvider, Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LandingViewModel_Factory(linkProvider, openPdfFileUseCaseProvider, loggerProvider, dispatcherProvider);
  }

  @Override
  public LandingViewModel get() {
    // Every call asks each provider again and builds a new view model, so repeated calls give
    // separate instances holding whatever the providers return at that moment.
    return newInstance((GetTermsAndConditionsLink) linkProvider.get(), (IOpenPdfFileUseCase) openPdfFileUseCaseProvider.get(), (ILogger) loggerProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  /**
   * Lets callers that already hold the four values build a view model without going through
   * providers.
   */
  public static LandingViewModel newInstance(GetTermsAndConditionsLink link,
      IOpenPdfFileUseCase openPdfFileUseCase, ILogger logger,
      DispatcherProvider dispatcherProvider) {
    return new LandingViewModel(link, openPdfFileUseCase, logger, dispatcherProvider);
  }
}
