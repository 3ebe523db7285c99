/*
 * Dagger factory for the Context from AppModule.provideApplicationContext. get takes a Context
 * from appProvider and passes it, with the module, to the static method, which throws if the
 * module returns null.
 */
package com.pelvonex.xmobile2.di.module;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Records the Hilt ApplicationContext qualifier carried by this binding or its parameter.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private AppModule module;

  private Provider<Context> appProvider;

  @Override
  public Context get() {
    return provideApplicationContext(module, appProvider.get());
  }

  public static Context provideApplicationContext(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(app));
  }
}
