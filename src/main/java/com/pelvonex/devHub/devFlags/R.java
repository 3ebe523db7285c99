package com.pelvonex.devHub.devFlags;

public final class R {

  public static final class id {

    public static int idResource = 0x7f0a0455;
  }

  public static final class navigation {
  }
}
