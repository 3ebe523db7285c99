/*
 * Produces GetRandomUIDUseCase objects, which need no dependencies, so get simply delegates to
 * newInstance and each call yields a fresh object.
 */
package com.pelvonex.xmobile2.domain.usecase.randomid;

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
public final class GetRandomUIDUseCase_Factory implements Factory<GetRandomUIDUseCase> {
  @Override
  public GetRandomUIDUseCase get() {
    return newInstance();
  }

  public static GetRandomUIDUseCase newInstance() {
    return new GetRandomUIDUseCase();
  }

  // Holds one shared factory, created when this nested class is first used.
  private static final class InstanceHolder {
    private static final GetRandomUIDUseCase_Factory INSTANCE = new GetRandomUIDUseCase_Factory();
  }
}
