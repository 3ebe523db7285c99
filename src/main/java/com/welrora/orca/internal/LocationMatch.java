package com.welrora.orca.internal;

/**
 * What a LocationLookup finds for a query.
 */
public interface LocationMatch {}
