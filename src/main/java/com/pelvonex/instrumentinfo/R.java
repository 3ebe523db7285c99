package com.pelvonex.instrumentinfo;

public final class R {
  public static final class id {
    public static int firstId = 2131361894;

    public static int secondId = 2131361895;
  }

  public static final class navigation {
  }
}
