/*
 * Supplies the singleton-scoped distributor of external-transfer account change events by building
 * it with no arguments. The Singleton scope metadata tells the graph to keep one instance, while
 * get() itself builds a new object on every call.
 */
package com.pelvonex.eWallet.ui.externalTransfer.distributor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExternalTransferAccountChangeEventDistributor_Factory implements Factory<ExternalTransferAccountChangeEventDistributor> {
  @Override
  public ExternalTransferAccountChangeEventDistributor get() {
    return newInstance();
  }

  /**
   * Static path used by get(); the distributor takes no dependencies, so there is nothing to
   * resolve first.
   */
  public static ExternalTransferAccountChangeEventDistributor newInstance() {
    return new ExternalTransferAccountChangeEventDistributor();
  }

  private static final class InstanceHolder {
    private static final ExternalTransferAccountChangeEventDistributor_Factory INSTANCE = new ExternalTransferAccountChangeEventDistributor_Factory();
  }
}
