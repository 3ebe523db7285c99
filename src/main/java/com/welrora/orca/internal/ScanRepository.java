package com.welrora.orca.internal;

/**
 * The repository the scanner keeps its scans in; the flow repository is one.
 */
public interface ScanRepository {
}
