package com.welrora.orca.internal;

/**
 * A component hung off the selfie screen component.
 */
public interface DependencyComponent {
  interface Builder {
    DependencyComponent build();
  }
}
