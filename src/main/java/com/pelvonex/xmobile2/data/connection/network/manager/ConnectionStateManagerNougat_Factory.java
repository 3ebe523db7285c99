/*
 * Creates ConnectionStateManagerNougat objects for Dagger from an Android Context and an
 * ISchedulersFacade, each obtained from its own provider.
 */
package com.pelvonex.xmobile2.data.connection.network.manager;

import android.content.Context;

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
public final class ConnectionStateManagerNougat_Factory implements Factory<ConnectionStateManagerNougat> {
  private Provider<Context> contextProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  @Override
  public ConnectionStateManagerNougat get() {
    // The Context is resolved before the schedulers facade on each call, matching the
    // constructor's parameter order. The result is new every time despite the singleton scope
    // metadata.
    return newInstance(contextProvider.get(), schedulersFacadeProvider.get());
  }

  // Direct construction path that takes ready values rather than providers.
  public static ConnectionStateManagerNougat newInstance(Context context,
      ISchedulersFacade schedulersFacade) {
    return new ConnectionStateManagerNougat(context, schedulersFacade);
  }
}
