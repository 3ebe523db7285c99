package com.pelvonex.activation;

public final class R {
  public static final class id {
    public static int view7f0a0075 = 2131361909;

    public static int view7f0a0828 = 2131363880;

    public static int view7f0a0b6a = 2131364714;

    public static int view7f0a0b7f = 2131364735;

    public static int view7f0a0b80 = 2131364736;

    public static int view7f0a0b94 = 2131364756;

    public static int view7f0a0b9b = 2131364763;

    public static int toMifidQuestionFragment = 0x7f0aa801;

    public static int actionOnlyDirections = 0x7f0aa802;

    public static int toMifidStarterFragment = 0x7f0aa803;

    public static int activationNavGraph = 0x7f0aa804;

    public static int emailConfirmationFragment = 0x7f0aa805;

    public static int complex_nav = 0x7f0aa806;

    public static int viewIdTwo = 0x7f0aa807;

    public static int viewIdThree = 0x7f0aa808;

    public static int rootDestination = 0x7f0aa809;

    public static int defaultAction = 0x7f0aa80a;
  }

  public static final class navigation {
  }

  public static final class string {
    public static int text7f14002d = 2132017197;

    public static int text7f14002e = 2132017198;

    public static int text7f14002f = 2132017199;

    public static int text7f140030 = 2132017200;

    public static int text7f140031 = 2132017201;

    public static int text7f140032 = 2132017202;

    public static int text7f140033 = 2132017203;

    public static int text7f140034 = 2132017204;

    public static int text7f140035 = 2132017205;

    public static int text7f140036 = 2132017206;

    public static int text7f140037 = 2132017207;

    public static int text7f140038 = 2132017208;

    public static int text7f140039 = 2132017209;

    public static int text7f14003a = 2132017210;

    public static int text7f14003b = 2132017211;

    public static int text7f14003c = 2132017212;

    public static int text7f14003d = 2132017213;

    public static int personal_email_confirm_title = 0x7f14a800;

    public static int personal_email_confirm_body = 0x7f14a801;

    public static int personal_email_confirm_button = 0x7f14a802;

    public static int personal_email_change_button = 0x7f14a803;

    public static int personal_introduction_title = 0x7f14a804;

    public static int personal_introduction_description = 0x7f14a805;

    public static int personal_introduction_start_button = 0x7f14a806;

    public static int textIdOne = 0x7f14a807;

    public static int textIdTwo = 0x7f14a808;

    public static int textIdThree = 0x7f14a809;

    public static int textIdFour = 0x7f14a80a;

    public static int textIdFive = 0x7f14a80b;

    public static int textIdSix = 0x7f14a80c;

    public static int textIdFourteen = 0x7f14a80d;

    public static int textIdFifteen = 0x7f14a80e;

    public static int textIdSixteen = 0x7f14a80f;

    public static int textIdSeventeen = 0x7f14a810;
  }
}
