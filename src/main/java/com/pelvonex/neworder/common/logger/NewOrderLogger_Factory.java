/*
 * Supplies NewOrderLogger objects to Dagger: the constructor stores providers for an
 * IComplainLogClient and an ILogFormatter, and each get() resolves both and passes them to
 * newInstance.
 */
package com.pelvonex.neworder.common.logger;

import com.pelvonex.monitoring.complain.IComplainLogClient;
import com.pelvonex.monitoring.complain.logs.ILogFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewOrderLogger_Factory implements Factory<NewOrderLogger> {
  private final Provider<IComplainLogClient> clientProvider;

  private final Provider<ILogFormatter> formatterProvider;

  public NewOrderLogger_Factory(Provider<IComplainLogClient> clientProvider, Provider<ILogFormatter> formatterProvider) {
    this.clientProvider = clientProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public NewOrderLogger get() {
    // The client is resolved before the formatter, matching the parameter order of newInstance and
    // of the NewOrderLogger constructor.
    return newInstance(clientProvider.get(), formatterProvider.get());
  }

  // Static path that constructs a logger from ready dependencies; each call creates a new
  // NewOrderLogger.
  public static NewOrderLogger newInstance(IComplainLogClient client, ILogFormatter formatter) {
    return new NewOrderLogger(client, formatter);
  }
}
