/*
 * Builds GetTotalPositionSizeForCashSellOrEmpty for Dagger from an IOpenPositionsUseCase provider,
 * the same dependency type that GetOpenPositionOrThrowInvalid_Factory uses. The constructor stores
 * the provider, and get() resolves it anew on each call before newInstance wraps the use case in a
 * new object.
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
public final class GetTotalPositionSizeForCashSellOrEmpty_Factory implements Factory<GetTotalPositionSizeForCashSellOrEmpty> {
  private final Provider<IOpenPositionsUseCase> useCaseProvider;

  public GetTotalPositionSizeForCashSellOrEmpty_Factory(Provider<IOpenPositionsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetTotalPositionSizeForCashSellOrEmpty get() {
    return newInstance(useCaseProvider.get());
  }

  /** Proxies {@link GetTotalPositionSizeForCashSellOrEmpty#GetTotalPositionSizeForCashSellOrEmpty(IOpenPositionsUseCase)}. */
  public static GetTotalPositionSizeForCashSellOrEmpty newInstance(
      IOpenPositionsUseCase openPositionsUseCase) {
    // Being public and static, this can also construct the object directly from a use case that
    // has already been obtained, without going through a provider.
    return new GetTotalPositionSizeForCashSellOrEmpty(openPositionsUseCase);
  }
}
