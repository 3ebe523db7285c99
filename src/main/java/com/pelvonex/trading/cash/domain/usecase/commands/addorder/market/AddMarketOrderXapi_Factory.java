/*
 * Makes a new AddMarketOrderXapi on each get() from the single IOpenNewOrder its provider returns,
 * via newInstance. Callers that already hold an IOpenNewOrder can also call newInstance directly.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.addorder.market;

import com.pelvonex.trading.legacy.IOpenNewOrder;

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
public final class AddMarketOrderXapi_Factory implements Factory<AddMarketOrderXapi> {
  private final Provider<IOpenNewOrder> orderProvider;

  public AddMarketOrderXapi_Factory(Provider<IOpenNewOrder> orderProvider) {
    this.orderProvider = orderProvider;
  }

  @Override
  public AddMarketOrderXapi get() {
    // Resolving the provider here, not in the constructor, delays the dependency until an instance
    // is actually asked for.
    return newInstance(orderProvider.get());
  }

  public static AddMarketOrderXapi newInstance(IOpenNewOrder order) {
    return new AddMarketOrderXapi(order);
  }
}
