/*
 * AutoCloseable that adds a release() method alongside the inherited close().
 */
package com.welrora.orca.internal;

public interface ResourceHandle extends AutoCloseable {

  void release();
}
