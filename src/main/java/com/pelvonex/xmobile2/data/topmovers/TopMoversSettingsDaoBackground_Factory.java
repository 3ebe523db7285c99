/*
 * Supplies TopMoversSettingsDaoBackground objects from an ApplicationDataBase and an
 * ISchedulersFacade, in the same two-dependency shape as AppSettingsDaoBackground_Factory: get
 * resolves both providers, and newInstance hands the results to the constructor.
 */
package com.pelvonex.xmobile2.data.topmovers;

import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata; this class does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopMoversSettingsDaoBackground_Factory implements Factory<TopMoversSettingsDaoBackground> {
  private Provider<ApplicationDataBase> applicationDataBaseProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  @Override
  public TopMoversSettingsDaoBackground get() {
    // Arguments are resolved database first, then schedulers, matching the constructor's parameter
    // order.
    return newInstance(applicationDataBaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static TopMoversSettingsDaoBackground newInstance(
      ApplicationDataBase applicationDataBase, ISchedulersFacade schedulersFacade) {
    return new TopMoversSettingsDaoBackground(applicationDataBase, schedulersFacade);
  }
}
