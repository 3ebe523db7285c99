/*
 * An empty abstract type that carries no bindings or state of its own.
 */
package com.welrora.vision.internal;

public  abstract class ScannerBaseModule {
}
