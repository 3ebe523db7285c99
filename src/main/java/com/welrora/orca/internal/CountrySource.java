package com.welrora.orca.internal;

/**
 * Where a picker takes the countries it offers from.
 */
public interface CountrySource {
}
