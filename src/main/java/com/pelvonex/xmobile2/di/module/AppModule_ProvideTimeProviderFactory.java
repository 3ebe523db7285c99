/*
 * Dagger factory for TimeProvider. get calls AppModule.provideTimeProvider through the static
 * method, which throws NullPointerException on a null result; this class keeps no instance between
 * calls.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.utils.android.TimeProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private AppModule module;

  @Override
  public TimeProvider get() {
    return provideTimeProvider(module);
  }

  public static TimeProvider provideTimeProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeProvider());
  }
}
