/*
 * Supplies GetSupportedAssetClass, which has no dependencies. get delegates to newInstance, which
 * builds a new object on every call, so no two callers share one.
 */
package com.pelvonex.instrumentinfo.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSupportedAssetClass_Factory implements Factory<GetSupportedAssetClass> {
  @Override
  public GetSupportedAssetClass get() {
    return newInstance();
  }

  public static GetSupportedAssetClass newInstance() {
    return new GetSupportedAssetClass();
  }

  private static final class InstanceHolder {
    private static final GetSupportedAssetClass_Factory INSTANCE = new GetSupportedAssetClass_Factory();
  }
}
