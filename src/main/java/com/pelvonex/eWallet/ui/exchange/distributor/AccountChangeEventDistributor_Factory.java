/*
 * Creates AccountChangeEventDistributor, which needs no dependencies. get builds a new object on
 * every call, and the Singleton scope metadata tells the component to keep a single instance, so
 * this factory holds no cache itself.
 */
package com.pelvonex.eWallet.ui.exchange.distributor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountChangeEventDistributor_Factory implements Factory<AccountChangeEventDistributor> {
  @Override
  public AccountChangeEventDistributor get() {
    return newInstance();
  }

  public static AccountChangeEventDistributor newInstance() {
    return new AccountChangeEventDistributor();
  }

  private static final class InstanceHolder {
    private static final AccountChangeEventDistributor_Factory INSTANCE = new AccountChangeEventDistributor_Factory();
  }
}
