/*
 * Single-method source of an elapsed duration in milliseconds, as long.
 */
package com.welrora.orca.internal;

public interface ElapsedTimeSource {
  long getElapsedMillis();
}
