/*
 * Builds RetirementLogger instances from a log client and a log formatter, each taken from its own
 * Provider when get() runs.
 */
package com.pelvonex.retirementAccount.logs;

import com.pelvonex.monitoring.complain.IComplainLogClient;
import com.pelvonex.monitoring.complain.logs.ILogFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the singleton scope; the factory itself still builds a new logger on each get(), so
 * keeping one instance is left to whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetirementLogger_Factory implements Factory<RetirementLogger> {
  private Provider<IComplainLogClient> clientProvider;

  private Provider<ILogFormatter> formatterProvider;

  @Override
  public RetirementLogger get() {
    return newInstance(clientProvider.get(), formatterProvider.get());
  }

  public static RetirementLogger newInstance(IComplainLogClient client, ILogFormatter formatter) {
    return new RetirementLogger(client, formatter);
  }
}
