/*
 * Single-method interface that accepts one String through write.
 */
package com.welrora.orca.internal;

public interface StringSink {
    void write(String value);
}
