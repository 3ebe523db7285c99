/*
 * Subcomponent contract exposing a RetryUploadsPresenter, with a Builder that creates it.
 */
package com.welrora.orca.internal;

public interface RetryUploadsSubcomponent {
  RetryUploadsPresenter getPresenter();

  interface Builder {
    RetryUploadsSubcomponent build();
  }
}
