/*
 * Creates FourthlineBankAccountPreparationViewModel from a logger provider and a
 * DispatcherProvider provider. create() builds the factory around the two providers; each get()
 * resolves both and forwards them to newInstance, which runs the view model's constructor.
 * newInstance takes plain values, so it can build the view model without any providers.
 */
package com.pelvonex.fourthline.ui.bankAccountPreparation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FourthlineBankAccountPreparationViewModel_Factory implements Factory<FourthlineBankAccountPreparationViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  public FourthlineBankAccountPreparationViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FourthlineBankAccountPreparationViewModel get() {
    // Arguments are resolved in constructor order, logger first, with no caching between get()
    // calls.
    return newInstance(loggerProvider.get(), dispatcherProvider.get());
  }

  public static FourthlineBankAccountPreparationViewModel_Factory create(
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new FourthlineBankAccountPreparationViewModel_Factory(loggerProvider, dispatcherProvider);
  }

  // Static and stateless, so it never touches the providers held by an instance.
  public static FourthlineBankAccountPreparationViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider) {
    return new FourthlineBankAccountPreparationViewModel(logger, dispatcherProvider);
  }
}
