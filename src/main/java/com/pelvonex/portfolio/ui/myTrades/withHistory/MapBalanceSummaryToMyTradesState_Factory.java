/*
 * Creates MapBalanceSummaryToMyTradesState objects. The ILogger provider is stored at
 * construction, and each get() asks it for a logger and passes the logger to newInstance.
 * newInstance calls the constructor, so every call returns a new mapper. create is a static
 * equivalent of the constructor.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapBalanceSummaryToMyTradesState_Factory implements Factory<MapBalanceSummaryToMyTradesState> {
  private Provider<ILogger> loggerProvider;

  public MapBalanceSummaryToMyTradesState_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MapBalanceSummaryToMyTradesState get() {
    return newInstance(loggerProvider.get());
  }

  public static MapBalanceSummaryToMyTradesState_Factory create(Provider<ILogger> loggerProvider) {
    return new MapBalanceSummaryToMyTradesState_Factory(loggerProvider);
  }

  public static MapBalanceSummaryToMyTradesState newInstance(ILogger logger) {
    return new MapBalanceSummaryToMyTradesState(logger);
  }
}
