package com.welrora.orca.internal;

/**
 * Receives a field's value, error text and hint as separate strings.
 */
public interface TextSink {
  void setValue(String value);

  void setError(String error);

  void setHint(String hint);
}
