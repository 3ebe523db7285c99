/*
 * Supplies the request executor used by the details view model. get pulls a logger and an amount
 * validator from their providers and passes them to newInstance, which calls the executor's
 * constructor. Each get call builds a new executor, unless the binding adds a scope around this
 * factory.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details.executor;

import com.pelvonex.eWallet.domain.usecase.common.ValidateAmount;
import com.pelvonex.monitoring.logger.ILogger;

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
public final class ExternalTransferRequestExecutor_Factory implements Factory<ExternalTransferRequestExecutor> {
  // Provider of the logger, the first constructor argument.
  private final Provider<ILogger> loggerProvider;

  // Provider of the amount validation use case, passed second to the constructor.
  private final Provider<ValidateAmount> amountProvider;

  public ExternalTransferRequestExecutor_Factory(Provider<ILogger> loggerProvider,
      Provider<ValidateAmount> amountProvider) {
    this.loggerProvider = loggerProvider;
    this.amountProvider = amountProvider;
  }

  @Override
  public ExternalTransferRequestExecutor get() {
    // Builds a new executor on every call, with dependencies fetched from both providers at that
    // moment.
    return newInstance(loggerProvider.get(), amountProvider.get());
  }

  // Static path that constructs the executor without any providers.
  public static ExternalTransferRequestExecutor newInstance(ILogger logger,
      ValidateAmount amount) {
    return new ExternalTransferRequestExecutor(logger, amount);
  }
}
