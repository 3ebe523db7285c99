/*
 * Dagger factory for the WebKit CookieManager. Each get calls AppModule.provideCookieManager
 * again, with no caching in this class, and checkNotNullFromProvides throws NullPointerException
 * if that call returns null.
 */
package com.pelvonex.xmobile2.di.module;

import android.webkit.CookieManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private AppModule module;

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static CookieManager provideCookieManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}
