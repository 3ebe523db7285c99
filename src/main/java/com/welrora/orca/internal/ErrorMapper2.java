/*
 * Single-method contract that maps any Throwable to an ErrorPresentation.
 */
package com.welrora.orca.internal;

public interface ErrorMapper2 {
  ErrorPresentation mapError(Throwable error);
}
