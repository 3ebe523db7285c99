/*
 * Creates a RenderScript instance through the document module config from an Android Context,
 * throwing NullPointerException if null.
 */
package com.welrora.vision.internal;

import android.content.Context;
import android.renderscript.RenderScript;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RenderScriptFactory implements Factory<RenderScript> {
  public static RenderScript provideRenderScript(DocumentModuleConfig module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideRenderScript(context));
  }
}
