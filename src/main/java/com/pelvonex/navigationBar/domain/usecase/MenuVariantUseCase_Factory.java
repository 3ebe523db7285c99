/*
 * Builds MenuVariantUseCase from five dependencies: the save-enabled check, the
 * self-trade-features check, feature availability, GetMenuVariant and a DispatcherProvider. get()
 * resolves each provider and passes the values in constructor order to newInstance, which calls
 * the constructor. The empty ScopeMetadata means this factory keeps no instance between calls.
 */
package com.pelvonex.navigationBar.domain.usecase;

import com.pelvonex.featuresenabled.IIsSaveEnabledUseCase;
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuVariantUseCase_Factory implements Factory<MenuVariantUseCase> {
  private Provider<IIsSaveEnabledUseCase> isSaveEnabledUseCaseProvider;

  private Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesEnabledUseCaseProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<GetMenuVariant> getMenuVariantProvider;

  /**
   * This provider yields a DispatcherProvider object; the field name refers to that injected type,
   * not to Dagger's Provider wrapper.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  @Override
  public MenuVariantUseCase get() {
    // The providers are called left to right in parameter order. If one throws, the remaining ones
    // are never called and no use case is built.
    return newInstance(isSaveEnabledUseCaseProvider.get(), selfTradeFeaturesEnabledUseCaseProvider.get(), featureAvailabilityUseCaseProvider.get(), getMenuVariantProvider.get(), dispatcherProvider.get());
  }

  /**
   * Lets a caller that already holds all five values build the use case without providers. The
   * arguments keep the constructor's order.
   */
  public static MenuVariantUseCase newInstance(IIsSaveEnabledUseCase isSaveEnabledUseCase,
      ISelfTradeFeaturesEnabledUseCase selfTradeFeaturesEnabledUseCase,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase, GetMenuVariant getMenuVariant,
      DispatcherProvider dispatcherProvider) {
    return new MenuVariantUseCase(isSaveEnabledUseCase, selfTradeFeaturesEnabledUseCase, featureAvailabilityUseCase, getMenuVariant, dispatcherProvider);
  }
}
