/*
 * Holds the single stateless ReadableSession instance, shared through INSTANCE; no other can be
 * made.
 */
package com.welrora.orca.internal;

public final class DefaultReadableSession implements ReadableSession {
  public static final DefaultReadableSession INSTANCE = new DefaultReadableSession();

  private DefaultReadableSession() {
  }
}
