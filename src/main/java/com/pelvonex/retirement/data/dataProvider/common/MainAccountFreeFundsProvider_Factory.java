/*
 * Builds MainAccountFreeFundsProvider objects through Dagger's Factory interface, giving each one
 * the portfolio service that its single stored Provider yields. The constructor only stores that
 * Provider, and the service is fetched each time get() runs. get() then delegates to newInstance,
 * which callers that already hold a service can also call directly.
 */
package com.pelvonex.retirement.data.dataProvider.common;

import com.pelvonex.retirement.data.service.retirePortfolio.IRetirePortfolioServiceProvider;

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
public final class MainAccountFreeFundsProvider_Factory implements Factory<MainAccountFreeFundsProvider> {
  private final Provider<IRetirePortfolioServiceProvider> retirePortfolioServiceProvider;

  public MainAccountFreeFundsProvider_Factory(Provider<IRetirePortfolioServiceProvider> retirePortfolioServiceProvider) {
    this.retirePortfolioServiceProvider = retirePortfolioServiceProvider;
  }

  @Override
  public MainAccountFreeFundsProvider get() {
    // Nothing is cached, so every call builds a new provider around a freshly fetched service.
    return newInstance(retirePortfolioServiceProvider.get());
  }

  public static MainAccountFreeFundsProvider newInstance(
      IRetirePortfolioServiceProvider retirePortfolioServiceProvider) {
    return new MainAccountFreeFundsProvider(retirePortfolioServiceProvider);
  }
}
