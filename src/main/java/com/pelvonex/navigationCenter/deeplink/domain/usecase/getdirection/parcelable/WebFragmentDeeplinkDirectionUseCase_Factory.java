/*
 * Supplies WebFragmentDeeplinkDirectionUseCase objects through the Dagger Factory interface; the
 * use case needs no dependencies, so get() just delegates to newInstance().
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.parcelable;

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
    "KotlinInternalInJava"
})
public final class WebFragmentDeeplinkDirectionUseCase_Factory implements Factory<WebFragmentDeeplinkDirectionUseCase> {
  @Override
  public WebFragmentDeeplinkDirectionUseCase get() {
    return newInstance();
  }

  // Builds a new use case on every call; nothing is cached here.
  public static WebFragmentDeeplinkDirectionUseCase newInstance() {
    return new WebFragmentDeeplinkDirectionUseCase();
  }

  // Holds one factory instance, created when this holder class is first used.
  private static final class InstanceHolder {
    private static final WebFragmentDeeplinkDirectionUseCase_Factory INSTANCE = new WebFragmentDeeplinkDirectionUseCase_Factory();
  }
}
