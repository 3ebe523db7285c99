/*
 * Contract for any object that can report a String name.
 */
package com.welrora.orca.internal;

public interface NameProvider {
    String getName();
}
