package com.welrora.orca.internal;

/**
 * Receives a product's result; each implementer names the result type it accepts.
 */
public interface ResultListener2<T> {
    void onValue(T value);
}
