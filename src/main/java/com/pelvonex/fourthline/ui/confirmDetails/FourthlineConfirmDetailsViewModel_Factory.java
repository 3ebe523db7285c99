/*
 * Builds FourthlineConfirmDetailsViewModel instances from three injected dependencies plus
 * FourthlinePersonalData supplied at creation time. get draws from each provider and passes the
 * values, together with the personal data, through newInstance to the view model's constructor.
 */
package com.pelvonex.fourthline.ui.confirmDetails;

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData;
import com.pelvonex.fourthline.domain.usecase.GetPersonalDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FourthlineConfirmDetailsViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<GetPersonalDataUseCase> useCaseProvider;

  public FourthlineConfirmDetailsViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPersonalDataUseCase> useCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
  }

  // Each call reads all three providers again, and the caller's personalData is passed through
  // unchanged.
  public FourthlineConfirmDetailsViewModel get(FourthlinePersonalData personalData) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), personalData, useCaseProvider.get());
  }

  // Arguments are positional, and personalData sits third, between the dispatcher provider and the
  // use case, to match the constructor's order.
  public static FourthlineConfirmDetailsViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, FourthlinePersonalData personalData,
      GetPersonalDataUseCase useCase) {
    return new FourthlineConfirmDetailsViewModel(logger, dispatcherProvider, personalData, useCase);
  }
}
