/*
 * Supplies TradingLogCreator objects to Dagger. The constructor keeps a complain-log client
 * provider and a log formatter provider, and each get() takes one value from each and hands them
 * to newInstance, which runs the constructor. Nothing is stored between calls, so every get()
 * builds a new creator.
 */
package com.pelvonex.trading.common.logs;

import com.pelvonex.monitoring.complain.IComplainLogClient;
import com.pelvonex.monitoring.complain.logs.ILogFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TradingLogCreator_Factory implements Factory<TradingLogCreator> {
  private final Provider<IComplainLogClient> complainLogClientProvider;

  private final Provider<ILogFormatter> logFormatterProvider;

  public TradingLogCreator_Factory(Provider<IComplainLogClient> complainLogClientProvider, Provider<ILogFormatter> logFormatterProvider) {
    this.complainLogClientProvider = complainLogClientProvider;
    this.logFormatterProvider = logFormatterProvider;
  }

  @Override
  public TradingLogCreator get() {
    // The client is fetched before the formatter, since arguments are evaluated left to right.
    return newInstance(complainLogClientProvider.get(), logFormatterProvider.get());
  }

  public static TradingLogCreator newInstance(IComplainLogClient complainLogClient,
      ILogFormatter logFormatter) {
    return new TradingLogCreator(complainLogClient, logFormatter);
  }
}
