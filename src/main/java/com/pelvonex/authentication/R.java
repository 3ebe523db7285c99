package com.pelvonex.authentication;

public final class R {
  public static final class id {
    public static int resourceIdOne = 2131361920;

    public static int resourceIdTwo = 2131362419;

    public static int codeVerificationFragmentToAddDeviceIntroFragment = 0x7f0a8f00;

    public static int addDeviceIntroFragment_to_addDeviceNameFragment = 0x7f0a8f01;
  }

  public static final class navigation {
  }

  public static final class string {
    public static int M5_stop_device_title = 0x7f148f00;

    public static int M5D_stop_device_desc = 0x7f148f01;

    public static int M5D_stop_devices_cta = 0x7f148f02;
  }
}
