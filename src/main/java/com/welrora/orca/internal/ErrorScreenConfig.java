package com.welrora.orca.internal;

import com.welrora.sdk.R;

public final class ErrorScreenConfig implements ConfigHolder {
  /**
   * Built once per holder, so every getConfig call returns this same ConfirmConfig instance.
   */
  private final ConfirmConfig config = new ConfirmConfig(new CountryName.ResourceText(R.string.Kb),
      new ButtonState2(new CountryName.ResourceText(R.string.q7), false, false, 6, null), R.raw.z);

  @Override
  public ConfirmConfig getConfig() {
    return config;
  }
}
