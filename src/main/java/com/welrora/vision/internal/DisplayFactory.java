/*
 * Resolves the Display by handing a Context from its provider to the camera module. The context is
 * fetched on each get, so whether the same Display comes back is up to the module.
 */
package com.welrora.vision.internal;

import android.content.Context;
import android.view.Display;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayFactory implements Factory<Display> {
  private final CameraModule module;

  private final Provider<Context> contextProvider;

  public DisplayFactory(CameraModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Display get() {
    return provideDisplay(module, contextProvider.get());
  }

  public static Display provideDisplay(CameraModule instance, Context context) {
    // Throws NullPointerException if the module returns no Display for that context.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplay(context));
  }

  public static DisplayFactory create(CameraModule module, Provider<Context> contextProvider) {
    return new DisplayFactory(module, contextProvider);
  }
}
