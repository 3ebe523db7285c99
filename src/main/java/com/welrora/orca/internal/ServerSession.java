package com.welrora.orca.internal;

/**
 * Adds no members to Product; it only names a separate type.
 */
public interface ServerSession extends Product {
}
