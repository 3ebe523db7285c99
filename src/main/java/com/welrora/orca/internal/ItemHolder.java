package com.welrora.orca.internal;

/**
 * Exposes a RetryableThrowable and maps one RetryableThrowable to another through withValue.
 */
public interface ItemHolder {
  RetryableThrowable getValue();

  RetryableThrowable withValue(RetryableThrowable value);
}
