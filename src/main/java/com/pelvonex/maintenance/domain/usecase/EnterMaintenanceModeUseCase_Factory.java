/*
 * Produces EnterMaintenanceModeUseCase objects, which take no dependencies; get simply delegates
 * to newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.maintenance.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterMaintenanceModeUseCase_Factory implements Factory<EnterMaintenanceModeUseCase> {
  @Override
  public EnterMaintenanceModeUseCase get() {
    return newInstance();
  }

  public static EnterMaintenanceModeUseCase newInstance() {
    return new EnterMaintenanceModeUseCase();
  }

  // Holder class creates the shared factory INSTANCE lazily: the JVM initializes it once, on first
  // access to the holder.
  private static final class InstanceHolder {
    private static final EnterMaintenanceModeUseCase_Factory INSTANCE = new EnterMaintenanceModeUseCase_Factory();
  }
}
