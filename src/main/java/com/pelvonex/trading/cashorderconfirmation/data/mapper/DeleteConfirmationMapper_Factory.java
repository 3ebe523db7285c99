/*
 * Builds DeleteConfirmationMapper objects for Dagger. The constructor stores three providers, and
 * get() pulls one value from each and passes them to newInstance, which calls the mapper's
 * constructor. Because newInstance is static, code that already holds the three mappers can build
 * one without a factory object.
 */
package com.pelvonex.trading.cashorderconfirmation.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteConfirmationMapper_Factory implements Factory<DeleteConfirmationMapper> {
  private final Provider<DisplayAssetClassMapper> displayAssetClassMapperProvider;

  private final Provider<OrderNameMapper> orderNameMapperProvider;

  private final Provider<SizeMapper> sizeMapperProvider;

  public DeleteConfirmationMapper_Factory(Provider<DisplayAssetClassMapper> displayAssetClassMapperProvider, Provider<OrderNameMapper> orderNameMapperProvider, Provider<SizeMapper> sizeMapperProvider) {
    this.displayAssetClassMapperProvider = displayAssetClassMapperProvider;
    this.orderNameMapperProvider = orderNameMapperProvider;
    this.sizeMapperProvider = sizeMapperProvider;
  }

  @Override
  public DeleteConfirmationMapper get() {
    // The providers are queried in the constructor's parameter order on every call. Whether each
    // returns a fresh or shared mapper depends on how that type is bound, not on this class.
    return newInstance(
        displayAssetClassMapperProvider.get(), orderNameMapperProvider.get(), sizeMapperProvider.get());
  }

  public static DeleteConfirmationMapper newInstance(
      DisplayAssetClassMapper displayAssetClassMapper, OrderNameMapper orderNameMapper,
      SizeMapper sizeMapper) {
    return new DeleteConfirmationMapper(displayAssetClassMapper, orderNameMapper, sizeMapper);
  }
}
