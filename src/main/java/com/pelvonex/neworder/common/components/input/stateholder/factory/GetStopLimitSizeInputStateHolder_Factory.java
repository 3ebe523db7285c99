/*
 * Dagger factory for GetStopLimitSizeInputStateHolder, which depends on the same four things as
 * its market counterpart: the settings repository, a CreateSizeInputStateHolder, the size-holder
 * factory and a logger. get() pulls one value from each stored provider on every call, in that
 * order, and passes them to newInstance, so repeated calls build separate objects.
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
public final class GetStopLimitSizeInputStateHolder_Factory implements Factory<GetStopLimitSizeInputStateHolder> {
  private final Provider<ITradingInstrumentSettingsRepository> repositoryProvider;

  /**
   * Provides a CreateSizeInputStateHolder, which goes into the second constructor slot.
   */
  private final Provider<CreateSizeInputStateHolder> holderProvider;

  private final Provider<SizeInputStateHolder.Factory> factoryProvider;

  private final Provider<ILogger> loggerProvider;

  public GetStopLimitSizeInputStateHolder_Factory(
      Provider<ITradingInstrumentSettingsRepository> repositoryProvider,
      Provider<CreateSizeInputStateHolder> holderProvider,
      Provider<SizeInputStateHolder.Factory> factoryProvider, Provider<ILogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.holderProvider = holderProvider;
    this.factoryProvider = factoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetStopLimitSizeInputStateHolder get() {
    return newInstance(repositoryProvider.get(), holderProvider.get(), factoryProvider.get(), loggerProvider.get());
  }

  /**
   * Builds the object from already resolved dependencies, skipping the providers, with the
   * arguments in constructor order.
   */
  public static GetStopLimitSizeInputStateHolder newInstance(
      ITradingInstrumentSettingsRepository repository, CreateSizeInputStateHolder holder,
      SizeInputStateHolder.Factory factory, ILogger logger) {
    return new GetStopLimitSizeInputStateHolder(repository, holder, factory, logger);
  }
}
