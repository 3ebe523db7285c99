/*
 * Supplies RecurringPaymentsServiceConfig instances through Dagger's Factory interface. get()
 * resolves a logger from the stored provider and passes it to newInstance, which calls the config
 * constructor.
 */
package com.pelvonex.paymentsNetwork.data.service.recurringPayments;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurringPaymentsServiceConfig_Factory implements Factory<RecurringPaymentsServiceConfig> {
  /**
   * Provider of the logger that each recurring-payments config receives.
   */
  private Provider<ILogger> loggerProvider;

  @Override
  public RecurringPaymentsServiceConfig get() {
    // Resolves a logger on each call and returns a new config built with it.
    return newInstance(loggerProvider.get());
  }

  public static RecurringPaymentsServiceConfig newInstance(ILogger logger) {
    return new RecurringPaymentsServiceConfig(logger);
  }
}
