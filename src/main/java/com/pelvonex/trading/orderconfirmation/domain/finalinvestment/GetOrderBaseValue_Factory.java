/*
 * Provides GetOrderBaseValue to Dagger from a margin repository and a nominal value calculator.
 * The constructor only stores both providers. get() resolves them on each call and hands them to
 * newInstance, repository first and calculator second, producing a new GetOrderBaseValue per call.
 */
package com.pelvonex.trading.orderconfirmation.domain.finalinvestment;

import com.pelvonex.conversionRate.ICalculateNominalValue;
import com.pelvonex.trading.legacy.margin.data.IMarginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderBaseValue_Factory implements Factory<GetOrderBaseValue> {
  private final Provider<IMarginRepository> repositoryProvider;

  /**
   * Despite its name, this supplies the ICalculateNominalValue that newInstance receives as
   * nominalValueCalculator.
   */
  private final Provider<ICalculateNominalValue> valueProvider;

  public GetOrderBaseValue_Factory(Provider<IMarginRepository> repositoryProvider, Provider<ICalculateNominalValue> valueProvider) {
    this.repositoryProvider = repositoryProvider;
    this.valueProvider = valueProvider;
  }

  @Override
  public GetOrderBaseValue get() {
    return newInstance(repositoryProvider.get(), valueProvider.get());
  }

  /** Proxies {@link GetOrderBaseValue#GetOrderBaseValue(IMarginRepository,ICalculateNominalValue)}. */
  public static GetOrderBaseValue newInstance(IMarginRepository repository,
      ICalculateNominalValue nominalValueCalculator) {
    return new GetOrderBaseValue(repository, nominalValueCalculator);
  }
}
