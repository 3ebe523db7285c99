/*
 * Dagger factory that supplies AccountData by asking the AccountModule on every get(). Nothing is
 * cached, and a null from the module throws NullPointerException instead of being returned.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDataFactory implements Factory<AccountData> {
  private final AccountModule module;

  public AccountDataFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountData get() {
    return provideAccountData(module);
  }

  public static AccountDataFactory create(AccountModule module) {
    return new AccountDataFactory(module);
  }

  public static AccountData provideAccountData(AccountModule module) {
    return Preconditions.checkNotNullFromProvides(module.createAccountData());
  }
}
