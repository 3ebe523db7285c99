/*
 * Builds the VideoFileManager from the document module config using an Android Context, and throws
 * NullPointerException on null.
 */
package com.welrora.vision.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VideoFilesManagerFactory implements Factory<VideoFileManager> {
  public static VideoFileManager provideVideoFilesManager(
      DocumentModuleConfig module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideVideoFilesManager(context));
  }
}
