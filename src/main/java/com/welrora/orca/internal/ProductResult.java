package com.welrora.orca.internal;

/**
 * The result a product ends with; only handed on.
 */
public interface ProductResult {
}
