/*
 * Provides GetPendingOrderOrThrowInvalid to Dagger, built around an IPendingOrdersUseCase. The
 * constructor keeps the provider as given. get() asks it for the use case on every call and passes
 * the result to newInstance, so each call returns a new object.
 */
package com.pelvonex.trading.orderconfirmation.domain.orders;

import com.pelvonex.trading.legacy.IPendingOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPendingOrderOrThrowInvalid_Factory implements Factory<GetPendingOrderOrThrowInvalid> {
  private final Provider<IPendingOrdersUseCase> useCaseProvider;

  public GetPendingOrderOrThrowInvalid_Factory(Provider<IPendingOrdersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetPendingOrderOrThrowInvalid get() {
    // A null provider passed to the constructor is stored unchecked and surfaces here as a
    // NullPointerException.
    return newInstance(useCaseProvider.get());
  }

  /** Proxies {@link GetPendingOrderOrThrowInvalid#GetPendingOrderOrThrowInvalid(IPendingOrdersUseCase)}. */
  public static GetPendingOrderOrThrowInvalid newInstance(
      IPendingOrdersUseCase pendingOrdersUseCase) {
    return new GetPendingOrderOrThrowInvalid(pendingOrdersUseCase);
  }
}
