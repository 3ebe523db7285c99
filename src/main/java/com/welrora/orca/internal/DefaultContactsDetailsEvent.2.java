package com.welrora.orca.internal;

/**
 * Stateless singleton event. Use INSTANCE, since the constructor is private.
 */
public final class DefaultContactsDetailsEvent implements ContactsDetailsEvent {
  public static final DefaultContactsDetailsEvent INSTANCE = new DefaultContactsDetailsEvent();

  private DefaultContactsDetailsEvent() {}
}
