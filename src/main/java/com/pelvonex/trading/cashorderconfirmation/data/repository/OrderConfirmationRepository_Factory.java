/*
 * Creates OrderConfirmationRepository for Dagger by joining the confirmation data provider with
 * the delete-confirmation mapper. The stored providers are resolved only inside get(), so building
 * this factory triggers no work in either dependency. newInstance is the static path that the
 * constructor call goes through.
 */
package com.pelvonex.trading.cashorderconfirmation.data.repository;

import com.pelvonex.trading.cashorderconfirmation.data.mapper.DeleteConfirmationMapper;
import com.pelvonex.trading.cashorderconfirmation.data.provider.OrderConfirmationDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationRepository_Factory implements Factory<OrderConfirmationRepository> {
  private final Provider<OrderConfirmationDataProvider> dataProviderProvider;

  private final Provider<DeleteConfirmationMapper> deleteConfirmationMapperProvider;

  public OrderConfirmationRepository_Factory(Provider<OrderConfirmationDataProvider> dataProviderProvider, Provider<DeleteConfirmationMapper> deleteConfirmationMapperProvider) {
    this.dataProviderProvider = dataProviderProvider;
    this.deleteConfirmationMapperProvider = deleteConfirmationMapperProvider;
  }

  @Override
  public OrderConfirmationRepository get() {
    // The data provider is resolved first and the mapper second, matching the order of the
    // repository's constructor parameters. Swapping them here would not compile, because the two
    // types differ.
    return newInstance(dataProviderProvider.get(), deleteConfirmationMapperProvider.get());
  }

  public static OrderConfirmationRepository newInstance(
      OrderConfirmationDataProvider dataProvider,
      DeleteConfirmationMapper deleteConfirmationMapper) {
    return new OrderConfirmationRepository(dataProvider, deleteConfirmationMapper);
  }
}
