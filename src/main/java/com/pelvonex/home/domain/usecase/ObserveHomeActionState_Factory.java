/*
 * Builds ObserveHomeActionState from an account status getter, a mapper producing home action
 * state, and a logger. The three providers are kept until get(), which resolves them in order and
 * forwards them through newInstance to the constructor.
 */
package com.pelvonex.home.domain.usecase;

import com.pelvonex.home.ui.mapper.MapToHomeActionState;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBarCommon.IGetAccountStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveHomeActionState_Factory implements Factory<ObserveHomeActionState> {
  /**
   * The status source is the IGetAccountStatus interface, so the component's binding for it
   * decides which implementation the use case reads.
   */
  private final Provider<IGetAccountStatus> statusProvider;

  private final Provider<MapToHomeActionState> stateMapperProvider;

  private final Provider<ILogger> loggerProvider;

  public ObserveHomeActionState_Factory(Provider<IGetAccountStatus> statusProvider,
      Provider<MapToHomeActionState> stateMapperProvider, Provider<ILogger> loggerProvider) {
    this.statusProvider = statusProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ObserveHomeActionState get() {
    // Arguments are resolved left to right: status getter, then action state mapper, then logger.
    // Each call returns a new use case with freshly provided dependencies.
    return newInstance(statusProvider.get(), stateMapperProvider.get(), loggerProvider.get());
  }

  /**
   * Callers holding all three dependencies can build the use case directly here, bypassing the
   * providers; the parameter order mirrors the constructor.
   */
  public static ObserveHomeActionState newInstance(IGetAccountStatus status,
      MapToHomeActionState stateMapper, ILogger logger) {
    return new ObserveHomeActionState(status, stateMapper, logger);
  }
}
