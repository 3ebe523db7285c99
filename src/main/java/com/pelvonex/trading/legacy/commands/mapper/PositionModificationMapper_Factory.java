/*
 * Builds PositionModificationMapper from two mapper dependencies, an
 * OpenPositionToPositionModificationMapper and a
 * PositionDetailsCalculatorStateToPositionModificationMapper. get pulls one of each from its
 * providers and passes them to newInstance in that order; the pair is combined only inside the
 * PositionModificationMapper constructor.
 */
package com.pelvonex.trading.legacy.commands.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PositionModificationMapper_Factory implements Factory<PositionModificationMapper> {
  /**
   * Held as Providers, so if those mappers are unscoped, each get call here receives freshly built
   * ones rather than shared instances.
   */
  private final Provider<OpenPositionToPositionModificationMapper> openPositionToPositionModificationMapperProvider;

  private final Provider<PositionDetailsCalculatorStateToPositionModificationMapper> positionDetailsCalculatorStateToPositionModificationMapperProvider;

  public PositionModificationMapper_Factory(Provider<OpenPositionToPositionModificationMapper> openPositionToPositionModificationMapperProvider, Provider<PositionDetailsCalculatorStateToPositionModificationMapper> positionDetailsCalculatorStateToPositionModificationMapperProvider) {
    this.openPositionToPositionModificationMapperProvider = openPositionToPositionModificationMapperProvider;
    this.positionDetailsCalculatorStateToPositionModificationMapperProvider = positionDetailsCalculatorStateToPositionModificationMapperProvider;
  }

  @Override
  public PositionModificationMapper get() {
    // Resolves the open-position mapper before the calculator-state mapper; with no scope on this
    // class, each call also returns a new PositionModificationMapper.
    return newInstance(openPositionToPositionModificationMapperProvider.get(), positionDetailsCalculatorStateToPositionModificationMapperProvider.get());
  }

  public static PositionModificationMapper newInstance(
      OpenPositionToPositionModificationMapper openPositionToPositionModificationMapper,
      PositionDetailsCalculatorStateToPositionModificationMapper positionDetailsCalculatorStateToPositionModificationMapper) {
    return new PositionModificationMapper(openPositionToPositionModificationMapper, positionDetailsCalculatorStateToPositionModificationMapper);
  }
}
