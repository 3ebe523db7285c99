package com.welrora.orca.internal;

/**
 * Makes a new AccountTransferAvailability on every call.
 */
public final class accountTransferAvailableProvider {

    public AccountTransferAvailability createAvailability() {
        return new AccountTransferAvailability();
    }
}
