package com.welrora.orca.internal;

import com.welrora.sdk.R;

public final class ScreenContentProvider implements ScreenConfigHolder {
  @Override
  public ScreenConfig2 getScreenConfig() {
    // Builds a new ScreenConfig2 on each call, so two calls never return the same object. All text
    // comes from string resources.
    return new ScreenConfig2(TextResource.Companion.stringRef(R.string.ta), new Media(R.raw.B), TextResource.Companion.stringRef(R.string.xa), TextResource.Companion.stringRef(R.string.va), TextResource.Companion.stringRef(R.string.ra), new Labels(TextResource.Companion.stringRef(R.string.sa), TextResource.Companion.stringRef(R.string.e7)), TextResource.Companion.stringRef(R.string.f7), new Icon2(R.drawable.w0, TextResource.Companion.stringRef(R.string.c9)), null, 256, null);
  }
}
