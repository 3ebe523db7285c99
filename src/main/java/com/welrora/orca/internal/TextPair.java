/*
 * Interface exposing two String values through first() and second().
 */
package com.welrora.orca.internal;

public interface TextPair {

    String first();
    String second();

}
