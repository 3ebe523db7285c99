/*
 * Accepts string key and value pairs one at a time through put.
 */
package com.welrora.orca.internal;

public interface KeyValueSink {
  void put(String key, String value);
}
