package com.welrora.orca.internal;

/**
 * A StateHolder that also exposes a readable and replaceable current CommandPayload.
 */
public interface DocumentStateHolder extends StateHolder {
  CommandPayload getCurrent();

  void setCurrent(CommandPayload config);
}
