/*
 * Assembles LogCreator instances from three collaborators: an IComplainLogClient, an ILogFormatter
 * and an ILogInfoProvider. The static create() wraps the providers in a new factory. get()
 * resolves all three at call time, and newInstance passes them to the constructor in that order.
 * The binding is marked Singleton, so the component decides how often get() actually runs.
 */
package com.pelvonex.monitoring.complain.logs;

import com.pelvonex.monitoring.complain.IComplainLogClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogCreator_Factory implements Factory<LogCreator> {
  private Provider<IComplainLogClient> clientProvider;

  private Provider<ILogFormatter> formatterProvider;

  private Provider<ILogInfoProvider> infoProvider;

  public LogCreator_Factory(Provider<IComplainLogClient> clientProvider,
      Provider<ILogFormatter> formatterProvider, Provider<ILogInfoProvider> infoProvider) {
    this.clientProvider = clientProvider;
    this.formatterProvider = formatterProvider;
    this.infoProvider = infoProvider;
  }

  public static LogCreator_Factory create(Provider<IComplainLogClient> clientProvider,
      Provider<ILogFormatter> formatterProvider, Provider<ILogInfoProvider> infoProvider) {
    return new LogCreator_Factory(clientProvider, formatterProvider, infoProvider);
  }

  @Override
  public LogCreator get() {
    // Each provider is read once per get() call. If a provider is itself unscoped, every
    // LogCreator receives its own formatter or info provider.
    return newInstance(clientProvider.get(), formatterProvider.get(), infoProvider.get());
  }

  public static LogCreator newInstance(IComplainLogClient client, ILogFormatter formatter,
      ILogInfoProvider infoProvider) {
    return new LogCreator(client, formatter, infoProvider);
  }
}
