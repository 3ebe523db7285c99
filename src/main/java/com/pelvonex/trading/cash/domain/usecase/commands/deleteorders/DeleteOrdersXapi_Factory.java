/*
 * Creates a DeleteOrdersXapi on each get() from the IPendingOrdersUseCase its single provider
 * returns, through newInstance, which calls the constructor directly.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.deleteorders;

import com.pelvonex.trading.legacy.IPendingOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteOrdersXapi_Factory implements Factory<DeleteOrdersXapi> {
  private final Provider<IPendingOrdersUseCase> useCaseProvider;

  public DeleteOrdersXapi_Factory(Provider<IPendingOrdersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DeleteOrdersXapi get() {
    // The provider is asked on every call. If it throws, no DeleteOrdersXapi is made.
    return newInstance(useCaseProvider.get());
  }

  public static DeleteOrdersXapi newInstance(IPendingOrdersUseCase useCase) {
    return new DeleteOrdersXapi(useCase);
  }
}
