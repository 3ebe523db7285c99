/*
 * Produces GetShareIntentUseCase objects that take no dependencies: get() delegates to
 * newInstance, which calls the no-argument constructor, so each call yields a new instance.
 */
package com.pelvonex.referFriend.domain.useCase.share;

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
    "nullness:initialization.field.uninitialized"
})
public final class GetShareIntentUseCase_Factory implements Factory<GetShareIntentUseCase> {
  // The factory holds no state, so any instance of it behaves the same.
  @Override
  public GetShareIntentUseCase get() {
    return newInstance();
  }

  public static GetShareIntentUseCase newInstance() {
    return new GetShareIntentUseCase();
  }

  private static final class InstanceHolder {
    private static final GetShareIntentUseCase_Factory INSTANCE = new GetShareIntentUseCase_Factory();
  }
}
