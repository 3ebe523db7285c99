/*
 * Stateless ContactsDetailsEvent with a private constructor, so INSTANCE is the one value to
 * share.
 */
package com.welrora.orca.internal;

public final class DefaultContactsDetailsEvent implements ContactsDetailsEvent {
    public static final DefaultContactsDetailsEvent INSTANCE = new DefaultContactsDetailsEvent();

    private DefaultContactsDetailsEvent() {
    }
}
