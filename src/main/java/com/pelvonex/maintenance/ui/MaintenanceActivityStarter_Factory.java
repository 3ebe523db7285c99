/*
 * Builds MaintenanceActivityStarter instances from the Context marked with the ApplicationContext
 * qualifier metadata. get resolves that context and newInstance passes it to the constructor,
 * producing a new starter on each call.
 */
package com.pelvonex.maintenance.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceActivityStarter_Factory implements Factory<MaintenanceActivityStarter> {
  private Provider<Context> contextProvider;

  @Override
  public MaintenanceActivityStarter get() {
    return newInstance(contextProvider.get());
  }

  public static MaintenanceActivityStarter newInstance(Context context) {
    return new MaintenanceActivityStarter(context);
  }
}
