/*
 * Produces RecurringPaymentsEnabledDataProvider objects through the Factory interface. It combines
 * three providers: the payments service provider, the payments request factory and a backend
 * feature-flags use case from the feature flags module. The constructor or create() stores them;
 * each get() resolves all three in that order and forwards them to newInstance, which calls the
 * RecurringPaymentsEnabledDataProvider constructor with the same argument order.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.recurringPaymentsEnabled;

import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase;
import com.pelvonex.paymentsNetwork.data.requestFactory.payments.IPaymentsRequestFactory;
import com.pelvonex.paymentsNetwork.data.service.payments.IPaymentsServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecurringPaymentsEnabledDataProvider_Factory implements Factory<RecurringPaymentsEnabledDataProvider> {
  private Provider<IPaymentsServiceProvider> serviceProvider;

  private Provider<IPaymentsRequestFactory> requestFactoryProvider;

  private Provider<ILogBackendFeatureFlagsUseCase> featureFlagUseCaseProvider;

  /**
   * Stores the three providers without resolving them, so none is called until get(); a null
   * provider is kept and fails there with a NullPointerException.
   */
  public RecurringPaymentsEnabledDataProvider_Factory(
      Provider<IPaymentsServiceProvider> serviceProvider,
      Provider<IPaymentsRequestFactory> requestFactoryProvider,
      Provider<ILogBackendFeatureFlagsUseCase> featureFlagUseCaseProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static RecurringPaymentsEnabledDataProvider_Factory create(
      Provider<IPaymentsServiceProvider> serviceProvider,
      Provider<IPaymentsRequestFactory> requestFactoryProvider,
      Provider<ILogBackendFeatureFlagsUseCase> featureFlagUseCaseProvider) {
    return new RecurringPaymentsEnabledDataProvider_Factory(serviceProvider, requestFactoryProvider, featureFlagUseCaseProvider);
  }

  @Override
  public RecurringPaymentsEnabledDataProvider get() {
    // Arguments are evaluated left to right, so the feature-flag use case is fetched last; if an
    // earlier provider throws, it is never fetched.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get(), featureFlagUseCaseProvider.get());
  }

  public static RecurringPaymentsEnabledDataProvider newInstance(
      IPaymentsServiceProvider serviceProvider, IPaymentsRequestFactory requestFactory,
      ILogBackendFeatureFlagsUseCase featureFlagUseCase) {
    return new RecurringPaymentsEnabledDataProvider(serviceProvider, requestFactory, featureFlagUseCase);
  }
}
