/*
 * Creates a KeySource from a DocumentFlowDataBundle through its single method.
 */
package com.welrora.orca.internal;

public interface KeySourceFactory {
  KeySource createKeySource(DocumentFlowDataBundle bundle);
}
