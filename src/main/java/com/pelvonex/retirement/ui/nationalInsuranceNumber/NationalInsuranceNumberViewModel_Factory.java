/*
 * Creates NationalInsuranceNumberViewModel objects for the dependency graph from providers of
 * IStringFormatter, SetNationalInsuranceNumber, DispatcherProvider and ILogger. The constructor
 * just stores the providers. get resolves all four and forwards them to newInstance, which calls
 * the constructor in the same order.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.nationalInsuranceNumber.SetNationalInsuranceNumber;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NationalInsuranceNumberViewModel_Factory implements Factory<NationalInsuranceNumberViewModel> {
  private Provider<IStringFormatter> formatterProvider;

  private Provider<SetNationalInsuranceNumber> numberProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  // Providers are kept unresolved until get runs.
  public NationalInsuranceNumberViewModel_Factory(Provider<IStringFormatter> formatterProvider,
      Provider<SetNationalInsuranceNumber> numberProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.formatterProvider = formatterProvider;
    this.numberProvider = numberProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NationalInsuranceNumberViewModel get() {
    // Each call yields a new view model. If a provider throws, the providers after it are not
    // asked, because arguments are evaluated left to right.
    return newInstance(formatterProvider.get(), numberProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  // Lets callers that already hold the four dependencies build the view model without providers.
  public static NationalInsuranceNumberViewModel newInstance(IStringFormatter formatter,
      SetNationalInsuranceNumber number, DispatcherProvider dispatcher, ILogger logger) {
    return new NationalInsuranceNumberViewModel(formatter, number, dispatcher, logger);
  }
}
