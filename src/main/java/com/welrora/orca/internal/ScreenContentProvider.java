/*
 * Gives the initial ScreenConfig2 for a screen, built from fixed string, raw and drawable resource
 * ids.
 */
package com.welrora.orca.internal;

import com.welrora.sdk.R;

public final class ScreenContentProvider implements InitialStateProvider<ScreenConfig2> {
  @Override
  public ScreenConfig2 getInitialState() {
    // A new config is created on every call; the final argument is null.
    return new ScreenConfig2(new TextResource.StringRef(R.string.ta), new ScreenConfig2.Media(R.raw.B), new TextResource.StringRef(R.string.xa), new TextResource.StringRef(R.string.va), new TextResource.StringRef(R.string.ra), new ScreenConfig2.Labels(new TextResource.StringRef(R.string.sa), new TextResource.StringRef(R.string.e7)), new TextResource.StringRef(R.string.f7), new ScreenConfig2.Icon2(R.drawable.w0, new TextResource.StringRef(R.string.c9)), null);
  }
}
