package com.pelvonex.instrumentinfo;

public final class R {
  public static final class id {
    public static int firstId = 2131361894;

    public static int secondId = 2131361895;

    public static int action_instrumentInfoFragment_to_instrumentInfoBottomSheet = 0x7f0a4400;

    public static int action_only = 0x7f0a4401;
  }

  public static final class navigation {
  }
}
