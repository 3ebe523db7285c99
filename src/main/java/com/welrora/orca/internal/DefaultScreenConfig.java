package com.welrora.orca.internal;

import com.welrora.sdk.R;

public final class DefaultScreenConfig implements InitialStateProvider<ScreenConfig2> {
  @Override
  public ScreenConfig2 getInitialState() {
    TextResource welcomeMessage = new TextResource.StringRef(R.string.ua);
    TextResource errorMessage = new TextResource.StringRef(R.string.xa);
    TextResource nextButtonText = new TextResource.StringRef(R.string.wa);
    // The intro's buttons with no word get one from their events: this slot is its main button's
    // (ScreenConfig2.mainButtonText, "Next"), the labels' title the skip card's ("Skip").
    TextResource backButtonText = new TextResource.Plain("Next");
    ScreenConfig2.Labels labels = new ScreenConfig2.Labels(
        new TextResource.Plain("Skip"), new TextResource.StringRef(R.string.E7));
    TextResource permissionsRationale = new TextResource.StringRef(R.string.f7);
    ScreenConfig2.Icon2 icon = new ScreenConfig2.Icon2(R.drawable.w0, new TextResource.StringRef(R.string.c9));
    ScreenConfig2.Media media = new ScreenConfig2.Media(R.raw.A);
    // Argument order must match the ScreenConfig2 constructor, since several slots share a type
    // and a swap would still compile.
    return new ScreenConfig2(welcomeMessage, media, errorMessage, nextButtonText, backButtonText, labels, permissionsRationale, icon, null);
  }
}
