/*
 * ComponentAccessors extended with a getter for the ScopeComponent builder.
 */
package com.welrora.orca.internal;

public interface ReviewScreen extends ComponentAccessors {
  ScopeComponent.Builder getDelegate();

  interface Builder extends ComponentBuilder {
  }
}
