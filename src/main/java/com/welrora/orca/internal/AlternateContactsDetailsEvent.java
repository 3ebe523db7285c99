/*
 * Stateless ContactsDetailsEvent shared as INSTANCE; the private constructor allows no other
 * instances.
 */
package com.welrora.orca.internal;

public final class AlternateContactsDetailsEvent implements ContactsDetailsEvent {
  public static final AlternateContactsDetailsEvent INSTANCE = new AlternateContactsDetailsEvent();

  private AlternateContactsDetailsEvent() {}
}
