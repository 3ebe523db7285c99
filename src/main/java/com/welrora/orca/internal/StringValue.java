package com.welrora.orca.internal;

/**
 * A single getter; no null or empty rule is stated here.
 */
public interface StringValue {
  String getValue();
}
