package com.welrora.orca.internal;

/**
 * The review of a flow's documents; only handed on.
 */
public interface DocumentReview {
}
