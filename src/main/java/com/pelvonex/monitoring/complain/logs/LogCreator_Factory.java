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

  // Each call builds a new LogCreator from the client, formatter and info provider current at that
  // moment, passed in constructor order.
  @Override
  public LogCreator get() {
    return newInstance(clientProvider.get(), formatterProvider.get(), infoProvider.get());
  }

  public static LogCreator newInstance(IComplainLogClient client, ILogFormatter formatter,
      ILogInfoProvider infoProvider) {
    return new LogCreator(client, formatter, infoProvider);
  }
}
