package com.welrora.orca.internal;

/**
 * The value arrives untyped as Object; implementers must cast it themselves.
 */
public interface ResultListener2 {
    void onValue(Object value);
}
