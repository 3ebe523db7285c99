/*
 * Builds ConsentDaoBackground objects for Dagger from two providers, one for the database and one
 * for the schedulers facade. get() takes one value from each provider at call time and hands both,
 * in that order, to newInstance, which is the only place the constructor is called.
 */
package com.pelvonex.store.database.room.consent;

import com.pelvonex.store.database.room.GrandDatabase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentDaoBackground_Factory implements Factory<ConsentDaoBackground> {
  private final Provider<GrandDatabase> databaseProvider;

  private final Provider<ISchedulersFacade> facadeProvider;

  public ConsentDaoBackground_Factory(Provider<GrandDatabase> databaseProvider,
      Provider<ISchedulersFacade> facadeProvider) {
    this.databaseProvider = databaseProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public ConsentDaoBackground get() {
    // Both providers are read again on every call, so each get() builds a new object; any reuse
    // depends on the scope the component applies.
    return newInstance(databaseProvider.get(), facadeProvider.get());
  }

  public static ConsentDaoBackground newInstance(GrandDatabase database,
      ISchedulersFacade facade) {
    return new ConsentDaoBackground(database, facade);
  }
}
