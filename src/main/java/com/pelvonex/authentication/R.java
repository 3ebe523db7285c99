package com.pelvonex.authentication;

public final class R {
  public static final class id {
    public static int resourceIdOne = 2131361920;

    public static int resourceIdTwo = 2131362419;
  }

  public static final class navigation {
  }
}
