/*
 * Extends QesFlowComponent and its Builder, adding no members of its own.
 */
package com.welrora.orca.internal;

public interface ScreenContract extends QesFlowComponent {
  interface Builder extends QesFlowComponent.Builder {
  }
}
