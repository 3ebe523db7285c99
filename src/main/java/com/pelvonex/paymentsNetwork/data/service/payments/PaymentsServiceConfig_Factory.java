/*
 * Supplies PaymentsServiceConfig instances through Dagger's Factory interface. get() takes a
 * logger from the stored provider and hands it to newInstance, which calls the config constructor.
 */
package com.pelvonex.paymentsNetwork.data.service.payments;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsServiceConfig_Factory implements Factory<PaymentsServiceConfig> {
  /**
   * Source of the logger injected into each new config.
   */
  private Provider<ILogger> loggerProvider;

  @Override
  public PaymentsServiceConfig get() {
    // Resolves the logger on every call and returns a new config.
    return newInstance(loggerProvider.get());
  }

  public static PaymentsServiceConfig newInstance(ILogger logger) {
    return new PaymentsServiceConfig(logger);
  }
}
