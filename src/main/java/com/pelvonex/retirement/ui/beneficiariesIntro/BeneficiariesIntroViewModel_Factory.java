/*
 * Creates BeneficiariesIntroViewModel when one of its arguments is known only at runtime. The
 * caller supplies the setup mode, while the cache-clearing use case, dispatcher provider and
 * logger come from injected providers. The class does not implement Dagger's Factory because get
 * needs that setup mode. BeneficiariesIntroViewModel_IFactory_Impl wraps it to offer the
 * create(setupMode) call.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode;
import com.pelvonex.retirement.domain.usecase.beneficiaries.ClearCachedBeneficiaries;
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
public final class BeneficiariesIntroViewModel_Factory {
  private final Provider<ClearCachedBeneficiaries> clearCachedBeneficiariesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public BeneficiariesIntroViewModel_Factory(Provider<ClearCachedBeneficiaries> clearCachedBeneficiariesProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.clearCachedBeneficiariesProvider = clearCachedBeneficiariesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  // Each call asks all three providers again, so whether the view model shares those objects
  // depends on how the providers are scoped, not on this class.
  public BeneficiariesIntroViewModel get(BeneficiariesSetupMode setupMode) {
    return newInstance(setupMode, clearCachedBeneficiariesProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static BeneficiariesIntroViewModel newInstance(BeneficiariesSetupMode setupMode,
      ClearCachedBeneficiaries clearCachedBeneficiaries, DispatcherProvider dispatcherProvider,
      ILogger logger) {
    return new BeneficiariesIntroViewModel(setupMode, clearCachedBeneficiaries, dispatcherProvider, logger);
  }
}
