package com.pelvonex.more;

public final class R {
  public static final class drawable {
    public static int icon=2131233011;
    public static int a=2131274752;
  }
  public static final class id {
    public static int viewId1=2131361809;
    public static int viewId10=2131363190;
    public static int viewId11=2131363258;
    public static int viewId12=2131363424;
    public static int viewId13=2131364399;
    public static int viewId14=2131364400;
    public static int viewId2=2131361812;
    public static int viewId3=2131361816;
    public static int viewId4=2131361871;
    public static int viewId5=2131361904;
    public static int viewId6=2131362345;
    public static int viewId7=2131362362;
    public static int viewId8=2131362385;
    public static int viewId9=2131362510;
    public static int header_group=2131412992;
    public static int content_group=2131412993;
    public static int list=2131412994;
    public static int two_rows_button=2131412995;
    public static int info_text=2131412996;
    public static int start_icon=2131412997;
    public static int description_text=2131412998;
    public static int subtitle_text=2131412999;
    public static int title_text=2131413000;
    public static int end_icon=2131413001;
    public static int scroll_view=2131413002;
    public static int value_text=2131413003;
    public static int spacer=2131413004;
    public static int footer_layout=2131413005;
    public static int composeView=2131413006;
    public static int iconView=2131413007;
  }
  public static final class layout {
    public static int intelligentButtonMoreLayout=2131558642;
    public static int moreChooseAccFragment=2131558711;
    public static int moreFragment=2131558712;
    public static int moreItem=2131558713;
    public static int moreStatusAccItem=2131558714;
    public static int onboardingSmartAssistant=2131558779;
  }
  public static final class navigation {
  }
}
