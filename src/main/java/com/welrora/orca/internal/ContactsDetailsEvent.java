package com.welrora.orca.internal;

/**
 * An event of the contacts details screen; DefaultContactsDetailsEvent and
 * AlternateContactsDetailsEvent are its two instances.
 */
public interface ContactsDetailsEvent {
}
