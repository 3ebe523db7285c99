package com.pelvonex.workflows;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }
  }

  public static final class navigation {
    private navigation() {
    }
  }
}
