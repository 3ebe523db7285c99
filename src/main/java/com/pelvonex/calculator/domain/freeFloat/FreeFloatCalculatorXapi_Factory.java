/*
 * Supplies FreeFloatCalculatorXapi objects for Dagger from an IOpenPositionsRepository and an
 * IPendingOrdersRepository. Each get() call reads one value from each provider, open positions
 * first. It passes them to newInstance, which forwards them to the constructor in the same order.
 */
package com.pelvonex.calculator.domain.freeFloat;

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository;
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreeFloatCalculatorXapi_Factory implements Factory<FreeFloatCalculatorXapi> {
  private final Provider<IOpenPositionsRepository> openPositionsRepositoryProvider;

  private final Provider<IPendingOrdersRepository> pendingOrdersRepositoryProvider;

  public FreeFloatCalculatorXapi_Factory(
      Provider<IOpenPositionsRepository> openPositionsRepositoryProvider,
      Provider<IPendingOrdersRepository> pendingOrdersRepositoryProvider) {
    this.openPositionsRepositoryProvider = openPositionsRepositoryProvider;
    this.pendingOrdersRepositoryProvider = pendingOrdersRepositoryProvider;
  }

  @Override
  public FreeFloatCalculatorXapi get() {
    // The providers are read here, not in the constructor, so no repository is requested until a
    // FreeFloatCalculatorXapi is actually asked for.
    return newInstance(openPositionsRepositoryProvider.get(), pendingOrdersRepositoryProvider.get());
  }

  public static FreeFloatCalculatorXapi newInstance(
      IOpenPositionsRepository openPositionsRepository,
      IPendingOrdersRepository pendingOrdersRepository) {
    return new FreeFloatCalculatorXapi(openPositionsRepository, pendingOrdersRepository);
  }
}
