/*
 * Builds GetVerifyAccountDirectionUseCase objects, which need no dependencies, so get() and
 * newInstance both just call the no-argument constructor.
 */
package com.pelvonex.onboarding.domain.usecase.verification;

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
public final class GetVerifyAccountDirectionUseCase_Factory implements Factory<GetVerifyAccountDirectionUseCase> {
  @Override
  public GetVerifyAccountDirectionUseCase get() {
    return newInstance();
  }

  public static GetVerifyAccountDirectionUseCase newInstance() {
    return new GetVerifyAccountDirectionUseCase();
  }

  // Lazy-holder idiom: the JVM creates INSTANCE only when InstanceHolder is first accessed, and
  // class initialization runs that creation exactly once.
  private static final class InstanceHolder {
    private static final GetVerifyAccountDirectionUseCase_Factory INSTANCE = new GetVerifyAccountDirectionUseCase_Factory();
  }
}
