/*
 * Supplies GetOpenPositionOrThrowInvalid to Dagger with an IOpenPositionsUseCase taken from the
 * stored provider. The provider is resolved on each get() call rather than at construction, and
 * newInstance builds a new object around the resolved use case.
 */
package com.pelvonex.trading.orderconfirmation.domain.orders;

import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOpenPositionOrThrowInvalid_Factory implements Factory<GetOpenPositionOrThrowInvalid> {
  private final Provider<IOpenPositionsUseCase> useCaseProvider;

  public GetOpenPositionOrThrowInvalid_Factory(Provider<IOpenPositionsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetOpenPositionOrThrowInvalid get() {
    // GetTotalPositionSizeForCashSellOrEmpty_Factory depends on the same use case type, so both
    // objects share one use case only if this provider is scoped.
    return newInstance(useCaseProvider.get());
  }

  /** Proxies {@link GetOpenPositionOrThrowInvalid#GetOpenPositionOrThrowInvalid(IOpenPositionsUseCase)}. */
  public static GetOpenPositionOrThrowInvalid newInstance(
      IOpenPositionsUseCase openPositionsUseCase) {
    return new GetOpenPositionOrThrowInvalid(openPositionsUseCase);
  }
}
