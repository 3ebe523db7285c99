/*
 * Single-method callback interface that receives one String value per call.
 */
package com.welrora.orca.internal;

public interface StringCallback {
    void accept(String value);
}
