package com.pelvonex.registration;

public final class R {
  public static final class id {
    public static int viewId1 = 2131364109;
    public static int viewId10 = 2131364817;
    public static int viewId2 = 2131364664;
    public static int viewId3 = 2131364695;
    public static int viewId4 = 2131364696;
    public static int viewId5 = 2131364697;
    public static int viewId6 = 2131364698;
    public static int viewId7 = 2131364715;
    public static int viewId8 = 2131364748;
    public static int viewId9 = 2131364769;
    public static int root_destination = 0x7f0aa80b;
    public static int toCountyConfirmFragment = 0x7f0aa80c;
    public static int toCountrySelectFragment = 0x7f0aa80d;
    public static int toAccountTypeSelectionFragment = 0x7f0aa80e;
    public static int toNoArgsDestination = 0x7f0aa80f;
    public static int toWebFragment = 0x7f0aa810;
    public static int toEmailFragment = 0x7f0aa811;
    public static int toOnbAiFlowFragment = 0x7f0aa812;
    public static int action_consents = 0x7f0aa813;
    public static int action_password_next = 0x7f0aa814;
    public static int email_fragment_action = 0x7f0aa815;
  }

  public static final class navigation {
  }

  public static final class string {
    public static int stringResource1 = 2132023362;
    public static int stringResource2 = 2132023363;
    public static int stringResource3 = 2132023364;
    public static int registration_loading_title = 0x7f14a811;
    public static int registration_loading_description = 0x7f14a812;
    public static int registration_try_again = 0x7f14a813;
  }
}
