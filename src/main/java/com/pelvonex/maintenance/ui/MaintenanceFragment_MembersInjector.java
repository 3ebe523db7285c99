/*
 * Fills MaintenanceFragment's view-model factory field and single-root activity starter field.
 * injectMembers resolves each provider and hands the value to a static setter that writes the
 * field directly, so both fields must stay non-private and visible within this package.
 */
package com.pelvonex.maintenance.ui;

import com.pelvonex.login.ISingleRootActivityStarter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class MaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceFragment> {
  private Provider<MaintenanceViewModel.IFactory> factoryProvider;

  private Provider<ISingleRootActivityStarter> starterProvider;

  @Override
  public void injectMembers(MaintenanceFragment instance) {
    // The factory is assigned before the starter, and each provider is resolved anew on every
    // injectMembers call.
    injectFactory(instance, factoryProvider.get());
    injectSingleRootActivityStarter(instance, starterProvider.get());
  }

  public static void injectFactory(MaintenanceFragment instance,
      MaintenanceViewModel.IFactory factory) {
    instance.factory = factory;
  }

  public static void injectSingleRootActivityStarter(MaintenanceFragment instance,
      ISingleRootActivityStarter starter) {
    instance.singleRootActivityStarter = starter;
  }
}
