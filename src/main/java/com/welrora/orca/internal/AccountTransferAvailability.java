package com.welrora.orca.internal;

/**
 * Whether an account transfer is available, as accountTransferAvailableProvider makes it.
 */
public final class AccountTransferAvailability {
    public AccountTransferAvailability() {
    }
}
