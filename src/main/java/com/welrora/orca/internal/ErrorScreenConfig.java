package com.welrora.orca.internal;

import com.welrora.sdk.R;

public final class ErrorScreenConfig implements InitialStateProvider<ConfirmConfig> {
  /**
   * Built once per holder, so every getInitialState call returns this same ConfirmConfig instance.
   */
  private final ConfirmConfig config = new ConfirmConfig(new TextResource.StringRef(R.string.Kb),
      new ButtonState2(new TextResource.StringRef(R.string.q7), true, false), R.raw.z);

  @Override
  public ConfirmConfig getInitialState() {
    return config;
  }
}
