/*
 * Holds only a static helper that calls the document module's audio recorder provider and rejects
 * a null result; get stays abstract.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AudioRecorderFactory implements Factory {
  public static AudioRecorder provideAudioRecorder(DocumentModuleConfig instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecorder());
  }

  @Override
  public abstract Object get();
}
