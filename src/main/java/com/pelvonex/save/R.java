package com.pelvonex.save;

public final class R {
    public static final class drawable {
      public static int saveDrawable=0x7f0808bc;
    }
    public static final class id {
      public static int resourceIdOne=0x7f0a0947;
      public static int resourceIdTwo=0x7f0a0b39;
      public static int resourceIdThree=0x7f0a0b85;
      public static int resourceIdFour=0x7f0a0b86;
      public static int resourceIdFive=0x7f0a0b98;
      public static int resourceIdSix=0x7f0a0ba6;
      public static int resourceIdSeven=0x7f0a0ba8;
      public static int resourceIdEight=0x7f0a0bbc;
      public static int resourceIdNine=0x7f0a0bd0;
      public static int resourceIdTen=0x7f0a0bd9;
    }
    public static final class navigation {
    }
  }
