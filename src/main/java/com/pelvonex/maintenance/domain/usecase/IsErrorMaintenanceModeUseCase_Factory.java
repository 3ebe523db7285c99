/*
 * Produces IsErrorMaintenanceModeUseCase objects without dependencies; get delegates to
 * newInstance, and since no scope is recorded, each call yields a new use case.
 */
package com.pelvonex.maintenance.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsErrorMaintenanceModeUseCase_Factory implements Factory<IsErrorMaintenanceModeUseCase> {
  @Override
  public IsErrorMaintenanceModeUseCase get() {
    return newInstance();
  }

  public static IsErrorMaintenanceModeUseCase newInstance() {
    return new IsErrorMaintenanceModeUseCase();
  }

  // The nested holder creates one factory INSTANCE when the holder class is first initialized,
  // which the JVM does once, on first access.
  private static final class InstanceHolder {
    private static final IsErrorMaintenanceModeUseCase_Factory INSTANCE = new IsErrorMaintenanceModeUseCase_Factory();
  }
}
