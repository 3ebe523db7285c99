package com.welrora.orca.internal;

/**
 * The core data a portfolio data provider is built from.
 */
public interface CoreDataBundle {}
