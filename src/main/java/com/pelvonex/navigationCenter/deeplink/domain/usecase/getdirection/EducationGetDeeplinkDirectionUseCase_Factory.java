/*
 * Supplies EducationGetDeeplinkDirectionUseCase objects. The use case takes no constructor
 * arguments, so get() only delegates to newInstance.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class EducationGetDeeplinkDirectionUseCase_Factory implements Factory<EducationGetDeeplinkDirectionUseCase> {
  // No state is involved, so concurrent calls cannot interfere. Each call simply produces a new
  // use case.
  @Override
  public EducationGetDeeplinkDirectionUseCase get() {
    return newInstance();
  }

  public static EducationGetDeeplinkDirectionUseCase newInstance() {
    return new EducationGetDeeplinkDirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final EducationGetDeeplinkDirectionUseCase_Factory INSTANCE = new EducationGetDeeplinkDirectionUseCase_Factory();
  }
}
