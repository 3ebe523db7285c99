/*
 * Supplies CreditCardsServiceConfig instances through Dagger's Factory interface. get() resolves a
 * logger from the stored provider and passes it to newInstance, which calls the config
 * constructor.
 */
package com.pelvonex.paymentsNetwork.data.service.creditCards;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardsServiceConfig_Factory implements Factory<CreditCardsServiceConfig> {
  /**
   * Source of the logger that each new config receives.
   */
  private Provider<ILogger> loggerProvider;

  @Override
  public CreditCardsServiceConfig get() {
    // Asks for a logger on every call and builds a new config with it.
    return newInstance(loggerProvider.get());
  }

  public static CreditCardsServiceConfig newInstance(ILogger logger) {
    return new CreditCardsServiceConfig(logger);
  }
}
