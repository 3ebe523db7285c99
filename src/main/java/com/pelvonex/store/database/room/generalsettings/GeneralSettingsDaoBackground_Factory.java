/*
 * Builds GeneralSettingsDaoBackground objects for Dagger from two providers, one for the database
 * and one for the schedulers facade. get() takes one value from each provider at call time and
 * passes both, in that order, to newInstance, the single place where the constructor is called.
 */
package com.pelvonex.store.database.room.generalsettings;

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
public final class GeneralSettingsDaoBackground_Factory implements Factory<GeneralSettingsDaoBackground> {
  private final Provider<GrandDatabase> databaseProvider;

  private final Provider<ISchedulersFacade> facadeProvider;

  public GeneralSettingsDaoBackground_Factory(Provider<GrandDatabase> databaseProvider,
      Provider<ISchedulersFacade> facadeProvider) {
    this.databaseProvider = databaseProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public GeneralSettingsDaoBackground get() {
    // Both providers are read again on every call, so each get() produces a new object; any reuse
    // depends on the scope the component applies.
    return newInstance(databaseProvider.get(), facadeProvider.get());
  }

  public static GeneralSettingsDaoBackground newInstance(GrandDatabase database,
      ISchedulersFacade facade) {
    return new GeneralSettingsDaoBackground(database, facade);
  }
}
