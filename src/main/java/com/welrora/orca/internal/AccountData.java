package com.welrora.orca.internal;

/**
 * The account data a secondary-document capture is given; only handed on.
 */
public interface AccountData {
}
