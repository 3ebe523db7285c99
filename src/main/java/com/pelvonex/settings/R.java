package com.pelvonex.settings;

public final class R {
  public static final class id {
    public static int id_7f0a0a4e = 2131364430;

    public static int id_7f0a0a4f = 2131364431;

    public static int id_7f0a0b29 = 2131364649;

    public static int id_7f0a0c6d = 2131364973;

    public static int id_7f0a000f = 2131361807;

    public static int id_7f0a00b6 = 2131361974;

    public static int id_7f0a00f0 = 2131362032;

    public static int id_7f0a01f1 = 2131362289;

    public static int id_7f0a0295 = 2131362453;

    public static int id_7f0a0526 = 2131363110;

    public static int id_7f0a0604 = 2131363332;

    public static int id_7f0a0740 = 2131363648;

    public static int id_7f0a0741 = 2131363649;

    public static int id_7f0a0955 = 2131364181;

    public static int id_7f0a097e = 2131364222;

    public static int id_7f0a0980 = 2131364224;

    public static int id_7f0a0981 = 2131364225;

    public static int id_7f0a0992 = 2131364242;

    public static int id_7f0a09ce = 2131364302;

    public static int id_7f0a09cf = 2131364303;

    public static int id_7f0a09d0 = 2131364304;

    public static int id_7f0a09d1 = 2131364305;

    public static int id_7f0a09d2 = 2131364306;

    public static int id_7f0a0a41 = 2131364417;

    public static int id_7f0a0a42 = 2131364418;

    public static int id_7f0a0a43 = 2131364419;

    public static int id_7f0a0a44 = 2131364420;

    public static int id_7f0a0a45 = 2131364421;

    public static int id_7f0a0a47 = 2131364423;

    public static int id_7f0a0a4a = 2131364426;

    public static int settings_graph = 0x7f0a8c00;

    public static int arrowIcon = 0x7f0aa400;

    public static int errorIcon = 0x7f0aa401;

    public static int settingsIcon = 0x7f0aa402;

    public static int settingsGuideline = 0x7f0aa403;

    public static int settingsSubtitle = 0x7f0aa404;

    public static int settingsTitle = 0x7f0aa405;

    public static int settingsHeader = 0x7f0aa406;

    public static int guideline = 0x7f0aa407;

    public static int contentLayout = 0x7f0aa408;

    public static int action_one = 0x7f0aa409;

    public static int action_two = 0x7f0aa40a;

    public static int action_three = 0x7f0aa40b;
  }

  public static final class layout {
    public static int notifcationSettingsChannelItemLayout = 2131558762;

    public static int notificationSectionLayout = 2131558767;

    public static int stocksSummaryElementLayout = 2131558964;

    public static int stocksSummaryFragmentLayout = 2131558965;

    public static int userSettingsApplicationVersionLayout = 2131558996;

    public static int userSettingsFragmentLayout = 2131558997;

    public static int userSettingsItemLayout = 2131558998;

    public static int userSettingsItemArrowLayout = 2131558999;

    public static int userSettingsItemErrorLayout = 2131559000;

    public static int userSettingsItemOneLineArrowLayout = 2131559001;

    public static int userSettingsItemSwitchLayout = 2131559002;

    public static int userSettingsNotificationsMatrixFragmentLayout = 2131559003;

    public static int userSettingsSpinnerItemLayout = 2131559004;

    public static int unmappedLayout = 2131558952;

    public static int item_settings_spinner = 0x7f0da400;
  }

  public static final class navigation {
  }
}
