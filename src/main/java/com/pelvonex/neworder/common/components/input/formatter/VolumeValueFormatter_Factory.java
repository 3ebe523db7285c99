/*
 * Dagger factory for VolumeValueFormatter, which takes no dependencies; get() forwards to
 * newInstance, so each request gets a newly constructed formatter.
 */
package com.pelvonex.neworder.common.components.input.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class VolumeValueFormatter_Factory implements Factory<VolumeValueFormatter> {
  @Override
  public VolumeValueFormatter get() {
    return newInstance();
  }

  public static VolumeValueFormatter newInstance() {
    return new VolumeValueFormatter();
  }

  /**
   * The holder lets the shared factory be created lazily on first access, and class initialization
   * keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final VolumeValueFormatter_Factory INSTANCE = new VolumeValueFormatter_Factory();
  }
}
