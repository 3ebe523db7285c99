/*
 * Supplies an AppUpdateManager to the dependency graph. It takes an application-qualified Context
 * from a provider and hands it to AppUpdateModule's provide method, with a non-null check on the
 * result.
 */
package com.pelvonex.appupdate.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppUpdateModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private Provider<Context> contextProvider;

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(contextProvider.get());
  }

  public static AppUpdateManager provideAppUpdateManager(Context context) {
    // A null return from the module method is rejected here by checkNotNullFromProvides instead of
    // being passed on to the places that inject an AppUpdateManager.
    return Preconditions.checkNotNullFromProvides(AppUpdateModule.INSTANCE.provideAppUpdateManager(context));
  }
}
