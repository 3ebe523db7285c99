/*
 * Builds AccountDaoBackground from a GrandDatabase and a scheduler facade. create() or the
 * constructor stores both providers, and get() resolves them, database first, and passes them to
 * newInstance().
 */
package com.pelvonex.store.database.room.account;

import com.pelvonex.store.database.room.GrandDatabase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although it is marked with the Singleton scope, this factory keeps no instance, and every get()
 * constructs a new AccountDaoBackground.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountDaoBackground_Factory implements Factory<AccountDaoBackground> {
  private Provider<GrandDatabase> databaseProvider;

  private Provider<ISchedulersFacade> facadeProvider;

  public AccountDaoBackground_Factory(Provider<GrandDatabase> databaseProvider,
      Provider<ISchedulersFacade> facadeProvider) {
    this.databaseProvider = databaseProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public AccountDaoBackground get() {
    return newInstance(databaseProvider.get(), facadeProvider.get());
  }

  public static AccountDaoBackground_Factory create(Provider<GrandDatabase> databaseProvider,
      Provider<ISchedulersFacade> facadeProvider) {
    return new AccountDaoBackground_Factory(databaseProvider, facadeProvider);
  }

  /**
   * newInstance() builds the object from values already in hand, without going through providers.
   */
  public static AccountDaoBackground newInstance(GrandDatabase database, ISchedulersFacade facade) {
    return new AccountDaoBackground(database, facade);
  }
}
