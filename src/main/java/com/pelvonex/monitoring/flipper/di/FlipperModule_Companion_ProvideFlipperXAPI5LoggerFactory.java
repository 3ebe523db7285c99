/*
 * Provides the IFlipperXAPI5Logger through FlipperModule.Companion, passing it two Lazy handles
 * and an IIsDebug source. The first two providers are raw types, so their element types are not
 * checked here. A non-null result is enforced before it is returned.
 */
package com.pelvonex.monitoring.flipper.di;

import com.pelvonex.monitoring.flipper.IFlipperXAPI5Logger;
import com.pelvonex.utils.buildConfig.IIsDebug;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlipperModule_Companion_ProvideFlipperXAPI5LoggerFactory implements Factory<IFlipperXAPI5Logger> {
  private final Provider lazyProvider;

  private final Provider secondLazyProvider;

  private final Provider<IIsDebug> debugProvider;

  public FlipperModule_Companion_ProvideFlipperXAPI5LoggerFactory(
      Provider lazyProvider,
      Provider secondLazyProvider, Provider<IIsDebug> debugProvider) {
    this.lazyProvider = lazyProvider;
    this.secondLazyProvider = secondLazyProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public IFlipperXAPI5Logger get() {
    // DoubleCheck.lazy wraps each provider so its value is created on the first Lazy.get() and
    // then reused, which lets the module defer those dependencies until they are needed. A fresh
    // pair of Lazy wrappers is made on every call.
    return provideFlipperXAPI5Logger(DoubleCheck.lazy(lazyProvider), DoubleCheck.lazy(secondLazyProvider), debugProvider.get());
  }

  public static IFlipperXAPI5Logger provideFlipperXAPI5Logger(Lazy lazy,
      Lazy secondLazy, IIsDebug debug) {
    return Preconditions.checkNotNullFromProvides(FlipperModule.Companion.provideFlipperXAPI5Logger(lazy, secondLazy, debug));
  }
}
