/*
 * Provides a Function0<Boolean> that FlipperModule.Companion.providesShouldEnableFlipper builds
 * from an Android Context.
 */
package com.pelvonex.monitoring.flipper.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlipperModule_Companion_ProvidesShouldEnableFlipperFactory implements Factory<Function0<Boolean>> {
  private final Provider<Context> contextProvider;

  public FlipperModule_Companion_ProvidesShouldEnableFlipperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Function0<Boolean> get() {
    // The Context is resolved on each get() and handed to the module, which returns a function
    // rather than a Boolean.
    return providesShouldEnableFlipper(contextProvider.get());
  }

  public static Function0<Boolean> providesShouldEnableFlipper(Context context) {
    // Callers get the answer only by invoking the returned function, so the decision is made at
    // call time rather than at injection time. A null from the module throws.
    return Preconditions.checkNotNullFromProvides(FlipperModule.Companion.providesShouldEnableFlipper(context));
  }
}
