/*
 * SelectionRepository that also stores a replaceable current CommandPayload.
 */
package com.welrora.orca.internal;

public interface DocumentStateHolder extends SelectionRepository {
  CommandPayload getCurrent();

  void setCurrent(CommandPayload config);
}
