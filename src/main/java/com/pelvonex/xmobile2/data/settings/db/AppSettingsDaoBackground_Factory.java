/*
 * Supplies AppSettingsDaoBackground objects, which need an ApplicationDataBase and an
 * ISchedulersFacade: get resolves both through their providers, and newInstance hands them to the
 * constructor in that order.
 */
package com.pelvonex.xmobile2.data.settings.db;

import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded; no caching happens in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppSettingsDaoBackground_Factory implements Factory<AppSettingsDaoBackground> {
  private Provider<ApplicationDataBase> applicationDataBaseProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  @Override
  public AppSettingsDaoBackground get() {
    // Both providers are queried on every call, the database first and then the schedulers.
    return newInstance(applicationDataBaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static AppSettingsDaoBackground newInstance(ApplicationDataBase applicationDataBase,
      ISchedulersFacade schedulersFacade) {
    return new AppSettingsDaoBackground(applicationDataBase, schedulersFacade);
  }
}
