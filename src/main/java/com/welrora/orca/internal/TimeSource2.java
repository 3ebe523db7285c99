/*
 * Single-method source of a millisecond time value, returned as long.
 */
package com.welrora.orca.internal;

public interface TimeSource2 {
  long getTimeMillis();
}
