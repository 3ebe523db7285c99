/*
 * Dagger factory for SpanishDisclaimerShownUseCase, which has no dependencies: get() and
 * newInstance() both call its no-argument constructor, and the scope metadata records singleton
 * scope.
 */
package com.pelvonex.spanishDisclaimer.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SpanishDisclaimerShownUseCase_Factory implements Factory<SpanishDisclaimerShownUseCase> {
  @Override
  public SpanishDisclaimerShownUseCase get() {
    return newInstance();
  }

  public static SpanishDisclaimerShownUseCase newInstance() {
    return new SpanishDisclaimerShownUseCase();
  }

  /**
   * Holds one shared factory, created the first time the holder class is used.
   */
  private static final class InstanceHolder {
    private static final SpanishDisclaimerShownUseCase_Factory INSTANCE = new SpanishDisclaimerShownUseCase_Factory();
  }
}
