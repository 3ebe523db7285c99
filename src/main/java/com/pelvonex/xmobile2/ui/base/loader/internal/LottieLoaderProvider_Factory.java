/*
 * Supplies LottieLoaderProvider objects, which need no dependencies; get() delegates to
 * newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.xmobile2.ui.base.loader.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LottieLoaderProvider_Factory implements Factory<LottieLoaderProvider> {
  @Override
  public LottieLoaderProvider get() {
    // Each call builds a new LottieLoaderProvider, since this factory holds no instance to hand
    // back.
    return newInstance();
  }

  public static LottieLoaderProvider newInstance() {
    return new LottieLoaderProvider();
  }

  private static final class InstanceHolder {
    private static final LottieLoaderProvider_Factory INSTANCE = new LottieLoaderProvider_Factory();
  }
}
