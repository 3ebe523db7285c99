/*
 * Empty abstract type; subclasses inherit only a public no-argument constructor from it.
 */
package com.welrora.orca.internal;

public abstract class AbstractRequestState {
  public AbstractRequestState() {
  }
}
