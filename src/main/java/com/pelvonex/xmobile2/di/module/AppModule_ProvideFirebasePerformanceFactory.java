/*
 * Dagger factory for FirebasePerformance. Each get runs AppModule.provideFirebasePerformance
 * through checkNotNullFromProvides, so a null from the module ends in NullPointerException rather
 * than a null injection, and no instance is kept here.
 */
package com.pelvonex.xmobile2.di.module;

import com.google.firebase.perf.FirebasePerformance;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirebasePerformanceFactory implements Factory<FirebasePerformance> {
  private AppModule module;

  @Override
  public FirebasePerformance get() {
    return provideFirebasePerformance(module);
  }

  public static FirebasePerformance provideFirebasePerformance(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePerformance());
  }
}
