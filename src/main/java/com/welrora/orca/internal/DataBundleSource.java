package com.welrora.orca.internal;

/**
 * Where a portfolio data provider's bundles come from.
 */
public interface DataBundleSource {}
