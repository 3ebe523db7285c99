/*
 * Supplies DefaultLoaderProvider objects, which need no dependencies; get() delegates to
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
public final class DefaultLoaderProvider_Factory implements Factory<DefaultLoaderProvider> {
  @Override
  public DefaultLoaderProvider get() {
    // Each call builds a new DefaultLoaderProvider, since this factory holds no instance to hand
    // back.
    return newInstance();
  }

  public static DefaultLoaderProvider newInstance() {
    return new DefaultLoaderProvider();
  }

  private static final class InstanceHolder {
    private static final DefaultLoaderProvider_Factory INSTANCE = new DefaultLoaderProvider_Factory();
  }
}
