/*
 * Supplies GetPercentForScale, which takes no constructor arguments. get delegates to newInstance,
 * so each call builds a fresh object. The nested holder creates a single factory instance the
 * first time the holder class is initialized.
 */
package com.pelvonex.instrumentinfo.ui.content.esg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPercentForScale_Factory implements Factory<GetPercentForScale> {
  @Override
  public GetPercentForScale get() {
    return newInstance();
  }

  public static GetPercentForScale newInstance() {
    return new GetPercentForScale();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    private static final GetPercentForScale_Factory INSTANCE = new GetPercentForScale_Factory();
  }
}
