/*
 * Dagger factory for GetMarketSizeInputStateHolder, which needs the trading-instrument settings
 * repository, a CreateSizeInputStateHolder, the size-holder factory and a logger. The constructor
 * stores four providers. get() resolves all of them in that fixed order on every call and hands
 * the results to newInstance, which only invokes the constructor. Nothing is cached here, so each
 * get() returns a new object.
 */
package com.pelvonex.neworder.common.components.input.stateholder.factory;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder;
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMarketSizeInputStateHolder_Factory implements Factory<GetMarketSizeInputStateHolder> {
  private final Provider<ITradingInstrumentSettingsRepository> repositoryProvider;

  /**
   * Supplies a CreateSizeInputStateHolder, not a holder itself, and it becomes the second
   * constructor argument.
   */
  private final Provider<CreateSizeInputStateHolder> holderProvider;

  private final Provider<SizeInputStateHolder.Factory> factoryProvider;

  private final Provider<ILogger> loggerProvider;

  public GetMarketSizeInputStateHolder_Factory(
      Provider<ITradingInstrumentSettingsRepository> repositoryProvider,
      Provider<CreateSizeInputStateHolder> holderProvider,
      Provider<SizeInputStateHolder.Factory> factoryProvider, Provider<ILogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.holderProvider = holderProvider;
    this.factoryProvider = factoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetMarketSizeInputStateHolder get() {
    return newInstance(repositoryProvider.get(), holderProvider.get(), factoryProvider.get(), loggerProvider.get());
  }

  /**
   * Lets code build the object directly from ready dependencies, with no providers, passing them
   * in the constructor's order.
   */
  public static GetMarketSizeInputStateHolder newInstance(
      ITradingInstrumentSettingsRepository repository, CreateSizeInputStateHolder holder,
      SizeInputStateHolder.Factory factory, ILogger logger) {
    return new GetMarketSizeInputStateHolder(repository, holder, factory, logger);
  }
}
