/*
 * Empty abstract base type for scan results; it declares no members.
 */
package com.welrora.orca.internal;

public abstract class ScanResultBase {
}
