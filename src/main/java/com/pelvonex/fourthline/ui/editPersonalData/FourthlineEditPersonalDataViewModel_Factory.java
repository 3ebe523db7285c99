/*
 * Creates an edit-personal-data view model from personal data the caller supplies, plus four
 * values read from providers: logger, dispatcher provider, update use case and phone validator.
 * The Impl class calls get. get reads each provider on every call and passes the values to
 * newInstance, the only place the constructor is called.
 */
package com.pelvonex.fourthline.ui.editPersonalData;

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData;
import com.pelvonex.fourthline.domain.usecase.IsPhoneValid;
import com.pelvonex.fourthline.domain.usecase.UpdatePersonalDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FourthlineEditPersonalDataViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<UpdatePersonalDataUseCase> updatePersonalDataUseCaseProvider;

  private Provider<IsPhoneValid> isPhoneValidProvider;

  public FourthlineEditPersonalDataViewModel get(FourthlinePersonalData personalData) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), personalData, updatePersonalDataUseCaseProvider.get(), isPhoneValidProvider.get());
  }

  // The argument order must follow the view model's constructor, with the personal data third and
  // the phone validator last.
  public static FourthlineEditPersonalDataViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, FourthlinePersonalData personalData,
      UpdatePersonalDataUseCase updatePersonalDataUseCase, IsPhoneValid isPhoneValid) {
    return new FourthlineEditPersonalDataViewModel(logger, dispatcherProvider, personalData, updatePersonalDataUseCase, isPhoneValid);
  }
}
