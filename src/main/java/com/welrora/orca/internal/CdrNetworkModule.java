/*
 * Supplies no NetworkService: createNetworkService always throws IllegalStateException instead of
 * returning one.
 */
package com.welrora.orca.internal;

public final class CdrNetworkModule {
  public final NetworkService createNetworkService() {
    throw new IllegalStateException("No networking in CDR.");
  }
}
