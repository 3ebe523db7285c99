/*
 * Exposes one Dependency through a getter, with no other contract declared.
 */
package com.welrora.orca.internal;

public interface DependencyProvider {
  Dependency getDependency();
}
