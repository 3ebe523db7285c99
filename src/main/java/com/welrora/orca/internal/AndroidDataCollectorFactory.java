/*
 * Supplies an AndroidDataCollectorHelper for dependency injection by handing an Android Context
 * and a CoroutineScope to NavigationModule2.createDataCollectorHelper. The instance form stores
 * the module and two providers. Each get() asks both providers again and calls the module again,
 * so nothing is cached here. The static method serves callers that already hold the arguments.
 */
package com.welrora.orca.internal;

import android.content.Context;

import com.welrora.core.internal.devicedata.AndroidDataCollectorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AndroidDataCollectorFactory implements Factory<AndroidDataCollectorHelper> {
  private final NavigationModule2 module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AndroidDataCollectorFactory(NavigationModule2 module, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AndroidDataCollectorHelper get() {
    return provideDataCollectorHelper(module, contextProvider.get(), scopeProvider.get());
  }

  public static AndroidDataCollectorHelper provideDataCollectorHelper(NavigationModule2 module,
      Context context, CoroutineScope scope) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of injecting null.
    return (AndroidDataCollectorHelper) Preconditions.checkNotNullFromProvides(module.createDataCollectorHelper(context, scope));
  }

  public static AndroidDataCollectorFactory create(NavigationModule2 module,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new AndroidDataCollectorFactory(module, contextProvider, scopeProvider);
  }
}
