package com.welrora.orca.internal;

import com.welrora.sdk.R;

public final class DefaultScreenConfig implements ConfigHolder {
  @Override
  public ScreenConfig2 getConfig() {
    // Every text below is resolved through this one shared CountryName.resources provider.
    CountryName.ResourceProvider resources = CountryName.resources;
    CountryName.ResourceText welcomeMessage = resources.fromResource(R.string.ua);
    CountryName.ResourceText errorMessage = resources.fromResource(R.string.xa);
    CountryName.ResourceText nextButtonText = resources.fromResource(R.string.wa);
    CountryName.ResourceText backButtonText = resources.fromResource(R.string.ra);
    ScreenConfig2.Labels labels = new ScreenConfig2.Labels(
        resources.fromResource(R.string.sa), resources.fromResource(R.string.E7));
    CountryName.ResourceText permissionsRationale = resources.fromResource(R.string.f7);
    ScreenConfig2.Icon2 icon = new ScreenConfig2.Icon2(R.drawable.w0, resources.fromResource(R.string.c9));
    ScreenConfig2.Media media = new ScreenConfig2.Media(R.raw.A);
    // Argument order must match the ScreenConfig2 constructor, since several slots share a type
    // and a swap would still compile.
    return new ScreenConfig2(welcomeMessage, media, errorMessage, nextButtonText, backButtonText, labels, permissionsRationale, icon, null, 256, null);
  }
}
