/*
 * Builds SentimentFilterDaoBackground instances for Dagger by fetching an ApplicationDataBase and
 * an ISchedulersFacade from two providers and handing both to the constructor.
 */
package com.pelvonex.xmobile2.data.base.database;

import com.pelvonex.utils.schedulers.ISchedulersFacade;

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
public final class SentimentFilterDaoBackground_Factory implements Factory<SentimentFilterDaoBackground> {
  private Provider<ApplicationDataBase> databaseProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  @Override
  public SentimentFilterDaoBackground get() {
    // Each call pulls fresh values from both providers, the database first and then the schedulers
    // facade, and constructs a new object. The singleton scope in the metadata above is not
    // applied by this method.
    return newInstance(databaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static SentimentFilterDaoBackground newInstance(ApplicationDataBase database,
      ISchedulersFacade schedulersFacade) {
    return new SentimentFilterDaoBackground(database, schedulersFacade);
  }
}
