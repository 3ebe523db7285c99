/*
 * Interface with no methods whose nested Builder is also empty.
 */
package com.welrora.orca.internal;

public interface NestedComponent {
    interface Builder {
    }
}
