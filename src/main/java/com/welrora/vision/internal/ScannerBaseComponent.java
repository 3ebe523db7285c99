/*
 * Declares no members, so subclasses gain nothing from it but the type.
 */
package com.welrora.vision.internal;

public  abstract class ScannerBaseComponent {
}
