/*
 * Narrows KycScreenComponent and its Builder into subtypes with no added members.
 */
package com.welrora.orca.internal;

public interface ExtendedInterface extends KycScreenComponent {
  interface ExtendedCallback extends KycScreenComponent.Builder {
  }
}
