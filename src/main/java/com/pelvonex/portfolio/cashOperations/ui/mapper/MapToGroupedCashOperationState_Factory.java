/*
 * Creates MapToGroupedCashOperationState around an ILatestCashOperationsDateHolder. get takes a
 * holder from its provider and passes it to newInstance, which calls the mapper's constructor.
 */
package com.pelvonex.portfolio.cashOperations.ui.mapper;

import com.pelvonex.portfolio.cashOperations.ui.holder.ILatestCashOperationsDateHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapToGroupedCashOperationState_Factory implements Factory<MapToGroupedCashOperationState> {
  private Provider<ILatestCashOperationsDateHolder> holderProvider;

  @Override
  public MapToGroupedCashOperationState get() {
    // The provider is asked again on every call. Whether mappers share one holder therefore
    // depends on how the holder's binding is scoped, not on this factory.
    return newInstance(holderProvider.get());
  }

  public static MapToGroupedCashOperationState newInstance(ILatestCashOperationsDateHolder holder) {
    return new MapToGroupedCashOperationState(holder);
  }
}
