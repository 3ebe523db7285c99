/*
 * Single-method callback that receives one String through onValue.
 */
package com.welrora.orca.internal;

public interface StringCallback2 {
    void onValue(String value);
}
