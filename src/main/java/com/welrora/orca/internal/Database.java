package com.welrora.orca.internal;

/**
 * A flow's database; only handed on.
 */
public interface Database {
}
