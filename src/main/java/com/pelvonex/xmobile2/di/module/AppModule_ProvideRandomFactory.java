/*
 * Dagger factory for a kotlin.random.Random. Each get calls AppModule.provideRandom, with no
 * caching in this class, and rejects a null result.
 */
package com.pelvonex.xmobile2.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.random.Random;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRandomFactory implements Factory<Random> {
  private AppModule module;

  @Override
  public Random get() {
    return provideRandom(module);
  }

  public static Random provideRandom(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRandom());
  }
}
