/*
 * Builds EditSettingsDataProvider from an ISavingsPortfolioServiceProviderKt and a savings
 * portfolio request factory. get passes the values of its two Provider fields to newInstance,
 * which calls the constructor, so each call yields a new object.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.editsettings;

import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory;
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProviderKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditSettingsDataProvider_Factory implements Factory<EditSettingsDataProvider> {
  private Provider<ISavingsPortfolioServiceProviderKt> serviceProvider;

  private Provider<ISavingsPortfolioRequestFactory> requestFactoryProvider;

  @Override
  public EditSettingsDataProvider get() {
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  /**
   * Static, so it uses no field of the factory and depends only on its two arguments.
   */
  public static EditSettingsDataProvider newInstance(ISavingsPortfolioServiceProviderKt serviceProvider,
      ISavingsPortfolioRequestFactory requestFactory) {
    return new EditSettingsDataProvider(serviceProvider, requestFactory);
  }
}
