/*
 * Supplies ObserveFeatureBasedBalanceSummary objects built from the self-trade features-enabled
 * use case, the balance summary repository and a dispatcher provider. get() reads all three
 * providers and forwards the values through the static newInstance to the constructor. The object
 * built here is also a dependency of the ObserveBalanceSummary and ObserveFreeFundsUseCase
 * factories, which receive it through a Provider.
 */
package com.pelvonex.statusBar.domain.usecase.balanceSummary;

import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase;
import com.pelvonex.statusBar.domain.repository.IBalanceSummaryRepository;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveFeatureBasedBalanceSummary_Factory implements Factory<ObserveFeatureBasedBalanceSummary> {
  private final Provider<ISelfTradeFeaturesEnabledUseCase> useCaseProvider;

  private final Provider<IBalanceSummaryRepository> repositoryProvider;

  /**
   * Despite its name, this field is a Provider wrapping a DispatcherProvider, so get() unwraps it
   * once for each object it creates.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ObserveFeatureBasedBalanceSummary_Factory(
      Provider<ISelfTradeFeaturesEnabledUseCase> useCaseProvider,
      Provider<IBalanceSummaryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveFeatureBasedBalanceSummary get() {
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ObserveFeatureBasedBalanceSummary newInstance(ISelfTradeFeaturesEnabledUseCase useCase,
      IBalanceSummaryRepository repository, DispatcherProvider dispatcherProvider) {
    return new ObserveFeatureBasedBalanceSummary(useCase, repository, dispatcherProvider);
  }
}
