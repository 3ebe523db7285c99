package com.welrora.orca.internal;

/**
 * How a flow's documents are reviewed; only handed on.
 */
public interface ReviewConfig {
}
