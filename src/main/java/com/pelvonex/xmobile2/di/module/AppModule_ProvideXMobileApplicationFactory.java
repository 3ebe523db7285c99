/*
 * Dagger factory for XMobileApplication. get takes a Context from appProvider and hands it to
 * AppModule.provideXMobileApplication, which produces the application object; a null result throws
 * NullPointerException.
 */
package com.pelvonex.xmobile2.di.module;

import android.content.Context;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Records the Hilt ApplicationContext qualifier, the one on the Context that appProvider supplies.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideXMobileApplicationFactory implements Factory<XMobileApplication> {
  private AppModule module;

  private Provider<Context> appProvider;

  @Override
  public XMobileApplication get() {
    return provideXMobileApplication(module, appProvider.get());
  }

  public static XMobileApplication provideXMobileApplication(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideXMobileApplication(app));
  }
}
