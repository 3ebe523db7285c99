/*
 * Builds IntroductionViewModel from three providers: the logger, the dispatcher provider and the
 * GetPersonalNextStep use case. create wraps the providers in a new factory, and newInstance calls
 * the constructor with values already in hand. get pulls one value from each provider and passes
 * them to newInstance in constructor order.
 */
package com.pelvonex.activation.personal.ui.introduction;

import com.pelvonex.activation.personal.domain.usecase.GetPersonalNextStep;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntroductionViewModel_Factory implements Factory<IntroductionViewModel> {
  /**
   * Providers are kept, not values, so every get() asks each provider again. Whether that yields
   * fresh objects depends on how each binding is scoped.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<GetPersonalNextStep> getPersonalNextStepProvider;

  public IntroductionViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<GetPersonalNextStep> getPersonalNextStepProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.getPersonalNextStepProvider = getPersonalNextStepProvider;
  }

  public static IntroductionViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<GetPersonalNextStep> getPersonalNextStepProvider) {
    return new IntroductionViewModel_Factory(loggerProvider, dispatcherProviderProvider, getPersonalNextStepProvider);
  }

  public static IntroductionViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetPersonalNextStep getPersonalNextStep) {
    return new IntroductionViewModel(logger, dispatcherProvider, getPersonalNextStep);
  }

  @Override
  public IntroductionViewModel get() {
    // Providers are read from left to right. If one throws, the later ones are not asked and no
    // view model is built.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), getPersonalNextStepProvider.get());
  }
}
