/*
 * Creates OwnTransferRequestExecutor instances. get reads a logger and a ValidateAmount from their
 * providers and passes them to newInstance, which calls the constructor. Each get call builds a
 * new executor.
 */
package com.pelvonex.eWallet.ui.ownTransfer.executor;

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
public final class OwnTransferRequestExecutor_Factory implements Factory<OwnTransferRequestExecutor> {
  private Provider<ILogger> loggerProvider;

  private Provider<ValidateAmount> validateAmountProvider;

  @Override
  public OwnTransferRequestExecutor get() {
    return newInstance(loggerProvider.get(), validateAmountProvider.get());
  }

  public static OwnTransferRequestExecutor newInstance(ILogger logger,
      ValidateAmount validateAmount) {
    // The argument order must match the executor constructor. Callers with both dependencies in
    // hand can call this directly.
    return new OwnTransferRequestExecutor(logger, validateAmount);
  }
}
