package com.welrora.orca.internal;

/**
 * The source of the documents to review; only handed on.
 */
public interface DocumentSource {
}
