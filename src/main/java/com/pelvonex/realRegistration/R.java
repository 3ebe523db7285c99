package com.pelvonex.realRegistration;

public final class R {
  public static final class id {
    public static int viewId = 2131363726;
  }

  public static final class navigation {
  }
}
