/*
 * Supplies StartFlipperClient to Dagger from four providers: the FlipperClient, a function
 * returning Boolean, a function returning Unit, and the Application. get() resolves the two
 * functions and the Application right away but hands the FlipperClient over as a Lazy. newInstance
 * accepts that Lazy directly, for callers outside the graph.
 */
package com.pelvonex.monitoring.flipper.domain;

import android.app.Application;

import com.facebook.flipper.core.FlipperClient;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartFlipperClient_Factory implements Factory<StartFlipperClient> {
  private final Provider<FlipperClient> flipperClientProvider;

  private final Provider<Function0<Boolean>> shouldEnableFlipperProvider;

  private final Provider<Function0<Unit>> initSoLoaderProvider;

  private final Provider<Application> applicationProvider;

  public StartFlipperClient_Factory(Provider<FlipperClient> flipperClientProvider,
      Provider<Function0<Boolean>> shouldEnableFlipperProvider,
      Provider<Function0<Unit>> initSoLoaderProvider, Provider<Application> applicationProvider) {
    this.flipperClientProvider = flipperClientProvider;
    this.shouldEnableFlipperProvider = shouldEnableFlipperProvider;
    this.initSoLoaderProvider = initSoLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StartFlipperClient get() {
    // DoubleCheck.lazy defers flipperClientProvider.get() until the StartFlipperClient calls
    // Lazy.get(), then caches that single result; if it never calls it, the client provider is
    // never invoked. Each get() here wraps a new Lazy, so two StartFlipperClient objects would
    // fetch the client separately.
    return newInstance(DoubleCheck.lazy(flipperClientProvider), shouldEnableFlipperProvider.get(), initSoLoaderProvider.get(), applicationProvider.get());
  }

  public static StartFlipperClient newInstance(Lazy<FlipperClient> flipperClient,
      Function0<Boolean> shouldEnableFlipper, Function0<Unit> initSoLoader, Application application) {
    return new StartFlipperClient(flipperClient, shouldEnableFlipper, initSoLoader, application);
  }
}
