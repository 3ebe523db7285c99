package com.pelvonex.search;

public final class R {

  public static final class id {
  }

  public static final class navigation {
  }
}
