/*
 * Builds MapMarketOrderDetailsToDomain objects for Dagger from two mapper dependencies, a
 * MapSizeInputStateToDomain and a MapCalculatorToDomain. get() resolves both through their
 * providers and passes them to newInstance, the one place that calls the constructor, so every
 * get() returns a new object.
 */
package com.pelvonex.neworder.cash.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapMarketOrderDetailsToDomain_Factory implements Factory<MapMarketOrderDetailsToDomain> {
  private final Provider<MapSizeInputStateToDomain> sizeInputStateProvider;

  private final Provider<MapCalculatorToDomain> calculatorProvider;

  public MapMarketOrderDetailsToDomain_Factory(
      Provider<MapSizeInputStateToDomain> sizeInputStateProvider,
      Provider<MapCalculatorToDomain> calculatorProvider) {
    this.sizeInputStateProvider = sizeInputStateProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public MapMarketOrderDetailsToDomain get() {
    // Java evaluates arguments left to right, so on every call the size-input provider is asked
    // before the calculator provider.
    return newInstance(sizeInputStateProvider.get(), calculatorProvider.get());
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both mappers.
   */
  public static MapMarketOrderDetailsToDomain newInstance(
      MapSizeInputStateToDomain sizeInputState, MapCalculatorToDomain calculator) {
    return new MapMarketOrderDetailsToDomain(sizeInputState, calculator);
  }
}
