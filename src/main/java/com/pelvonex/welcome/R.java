package com.pelvonex.welcome;

public final class R {
  public static final class drawable {
    public static int image1=0x7f080a90;

    public static int image2=0x7f080a91;

    public static int image3=0x7f080a92;
  }

  public static final class id {
  }

  public static final class navigation {
  }
}
