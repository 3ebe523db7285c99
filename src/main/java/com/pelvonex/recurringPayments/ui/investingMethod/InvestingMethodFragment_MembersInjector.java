/*
 * Writes an IInvestingMethodAnalytics and an InvestingMethodViewModel.IFactory into an
 * InvestingMethodFragment, drawing both from providers held since construction. injectMembers
 * resolves the providers and calls the two static helpers. The helpers assign the fragment's
 * analytics and factory fields directly, so those fields must remain visible to this package.
 */
package com.pelvonex.recurringPayments.ui.investingMethod;

import com.pelvonex.recurringPayments.ui.investingMethod.analytics.IInvestingMethodAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestingMethodFragment_MembersInjector implements MembersInjector<InvestingMethodFragment> {
  private final Provider<IInvestingMethodAnalytics> analyticsProvider;

  private final Provider<InvestingMethodViewModel.IFactory> viewModelFactoryProvider;

  public InvestingMethodFragment_MembersInjector(Provider<IInvestingMethodAnalytics> analyticsProvider, Provider<InvestingMethodViewModel.IFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InvestingMethodFragment> create(Provider<IInvestingMethodAnalytics> analyticsProvider, Provider<InvestingMethodViewModel.IFactory> viewModelFactoryProvider) {
    return new InvestingMethodFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves both providers on every call and sets analytics first, then the factory. Calling it
   * again replaces both fields with newly resolved values.
   */
  @Override
  public void injectMembers(InvestingMethodFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

    public static void injectAnalytics(InvestingMethodFragment instance,
                                       IInvestingMethodAnalytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * Usable on its own with a factory that is already resolved, without building an injector.
     */
    public static void injectFactory(InvestingMethodFragment instance,
                                              InvestingMethodViewModel.IFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
