/*
 * Builds GetNextSaveDirection instances, which take no dependencies; get and newInstance both call
 * the no-argument constructor, so each call yields a new object.
 */
package com.pelvonex.save.ui.proxy;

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
public final class GetNextSaveDirection_Factory implements Factory<GetNextSaveDirection> {
  @Override
  public GetNextSaveDirection get() {
    // Nothing to resolve, so get just forwards to newInstance.
    return newInstance();
  }

  public static GetNextSaveDirection newInstance() {
    return new GetNextSaveDirection();
  }

  private static final class InstanceHolder {
    private static final GetNextSaveDirection_Factory INSTANCE = new GetNextSaveDirection_Factory();
  }
}
