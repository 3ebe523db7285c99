package com.pelvonex.unlock;

public final class R {

  public static final class id {

    public static int viewId1 = 2131361966;

    public static int viewId10 = 2131362917;

    public static int viewId11 = 2131363035;

    public static int viewId12 = 2131363273;

    public static int viewId13 = 2131363348;

    public static int viewId14 = 2131363798;

    public static int viewId15 = 2131363799;

    public static int viewId16 = 2131363800;

    public static int viewId17 = 2131364951;

    public static int viewId18 = 2131364953;

    public static int viewId19 = 2131364954;

    public static int viewId2 = 2131362280;

    public static int viewId3 = 2131362281;

    public static int viewId4 = 2131362603;

    public static int viewId5 = 2131362604;

    public static int viewId6 = 2131362605;

    public static int viewId7 = 2131362606;

    public static int viewId8 = 2131362799;

    public static int viewId9 = 2131362916;

    public static int action_unlockMethodFragment_to_passcodeSetup = 0x7f0a8f10;

    public static int unlockFragment = 0x7f0a8f11;

    public static int container = 2131362584;

    public static int keyboard = 0x7f0a8f13;

    public static int passcodeDots = 0x7f0a8f14;

    public static int fingerprintIcon = 0x7f0a8f15;

    public static int errorMessage = 0x7f0a8f16;

    public static int dot1 = 0x7f0a8f17;

    public static int dot2 = 0x7f0a8f18;

    public static int dot3 = 0x7f0a8f19;

    public static int dot4 = 0x7f0a8f1a;

    public static int passcodeTitle = 0x7f0a8f1b;

    public static int backspace = 0x7f0a8f1c;

    public static int fingerprintKeyboard = 0x7f0a8f1d;

    public static int forgot = 0x7f0a8f1e;

    public static int key0 = 0x7f0a8f1f;

    public static int key1 = 0x7f0a8f20;

    public static int key2 = 0x7f0a8f21;

    public static int key3 = 0x7f0a8f22;

    public static int key4 = 0x7f0a8f23;

    public static int key5 = 0x7f0a8f24;

    public static int key6 = 0x7f0a8f25;

    public static int key7 = 0x7f0a8f26;

    public static int key8 = 0x7f0a8f27;

    public static int key9 = 0x7f0a8f28;

    public static int backButton = 2131361938;

    public static int passcodeSwitch = 0x7f0a8f2a;

    public static int fingerprintSwitch = 0x7f0a8f2b;

    public static int setupPasscode = 0x7f0a8f2c;

    public static int progress = 0x7f0a8f2d;

    public static int content = 2131362585;
  }

  public static final class layout {

    public static int setPasscodeFragment = 2131558951;

    public static int unlockFragment = 2131558992;

    public static int unlockKeyboard = 2131558993;

    public static int unlockMethodFragment = 2131558994;

    public static int unlockPasscodeDots = 2131558995;
  }

  public static final class navigation {
  }
}
