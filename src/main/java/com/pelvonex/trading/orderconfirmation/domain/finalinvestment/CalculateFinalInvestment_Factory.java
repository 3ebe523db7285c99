/*
 * Builds CalculateFinalInvestment for Dagger from a GetOrderBaseValue provider. GetOrderBaseValue
 * has its own factory in this package, and GetValidNewOrderConfirmationDetails_Factory in turn
 * consumes CalculateFinalInvestment.
 */
package com.pelvonex.trading.orderconfirmation.domain.finalinvestment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateFinalInvestment_Factory implements Factory<CalculateFinalInvestment> {
  private final Provider<GetOrderBaseValue> valueProvider;

  public CalculateFinalInvestment_Factory(Provider<GetOrderBaseValue> valueProvider) {
    this.valueProvider = valueProvider;
  }

  @Override
  public CalculateFinalInvestment get() {
    // Resolving the provider here may in turn build a GetOrderBaseValue together with its margin
    // repository and nominal value calculator.
    return newInstance(valueProvider.get());
  }

  /** Proxies {@link CalculateFinalInvestment#CalculateFinalInvestment(GetOrderBaseValue)}. */
  public static CalculateFinalInvestment newInstance(GetOrderBaseValue orderBaseValue) {
    return new CalculateFinalInvestment(orderBaseValue);
  }
}
