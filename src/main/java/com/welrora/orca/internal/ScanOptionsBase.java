/*
 * Empty abstract base type for scan options; it declares no members.
 */
package com.welrora.orca.internal;

public abstract class ScanOptionsBase {
}
