/*
 * Supplies the ContentState nested in FaceScanState by calling ContentModule.provideContentState
 * on each get(); the static method works without a factory instance and throws if the module
 * returns null.
 */
package com.welrora.orca.internal;

import com.welrora.orca.internal.FaceScanState.ContentState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentStateFactory implements Factory<ContentState> {
  private final ContentModule source;

  public ContentStateFactory(ContentModule source) {
    this.source = source;
  }

  public static ContentStateFactory create(ContentModule source) {
    return new ContentStateFactory(source);
  }

  public static ContentState provideContentState(ContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentState());
  }

  @Override
  public ContentState get() {
    return provideContentState(source);
  }
}
