package com.pelvonex.synchronization;

public final class R {
  public static final class drawable {
    public static int drawableFirst = 2131233346;

    public static int drawableSecond = 2131233348;

    public static int connection_error_image = 0x7f088f00;
  }

  public static final class navigation {
  }

  public static final class id {
  }
}
