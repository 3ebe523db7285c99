package com.welrora.orca.internal;

import kotlin.coroutines.Continuation;

public interface DataSender {
  /**
   * Java view of a Kotlin suspend function, so the Object return may be the suspension marker.
   */
  Object send(String url, byte[] proactiveTokenFromCode, Continuation action);
}
