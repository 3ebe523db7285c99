/*
 * Empty interface; implementing it only tags a type and adds no methods.
 */
package com.welrora.orca.internal;

public interface SessionMarker {
}
