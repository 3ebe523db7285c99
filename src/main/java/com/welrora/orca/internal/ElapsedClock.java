/*
 * TimeSource2 backed by SystemClock.elapsedRealtime, the monotonic milliseconds since boot.
 */
package com.welrora.orca.internal;

import android.os.SystemClock;

public final class ElapsedClock implements TimeSource2 {
  @Override
  public long getTimeMillis() {
    return SystemClock.elapsedRealtime();
  }
}
