package com.pelvonex.store.database.room.account;

import com.pelvonex.store.database.room.GrandDatabase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for LoggedAccountDaoBackground, built from the Room database and the schedulers facade.
 * Each get() builds a new instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggedAccountDaoBackground_Factory implements Factory<LoggedAccountDaoBackground> {
  private Provider<GrandDatabase> databaseProvider;

  private Provider<ISchedulersFacade> facadeProvider;

  public LoggedAccountDaoBackground_Factory(Provider<GrandDatabase> databaseProvider,
      Provider<ISchedulersFacade> facadeProvider) {
    this.databaseProvider = databaseProvider;
    this.facadeProvider = facadeProvider;
  }

  public static LoggedAccountDaoBackground_Factory create(Provider<GrandDatabase> databaseProvider,
      Provider<ISchedulersFacade> facadeProvider) {
    return new LoggedAccountDaoBackground_Factory(databaseProvider, facadeProvider);
  }

  @Override
  public LoggedAccountDaoBackground get() {
    return newInstance(databaseProvider.get(), facadeProvider.get());
  }

  /**
   * Static builder for callers that already hold both dependencies. The argument order must match
   * the constructor.
   */
  public static LoggedAccountDaoBackground newInstance(GrandDatabase database,
      ISchedulersFacade facade) {
    return new LoggedAccountDaoBackground(database, facade);
  }
}
