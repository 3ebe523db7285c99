package com.pelvonex.dialogs;

public final class R {
    public static final class id {
        public static int positiveButton = 0x7f0a4c00;
        public static int positiveTopText = 0x7f0a4c01;
        public static int positiveBottomText = 0x7f0a4c02;
        public static int negativeButtonText = 0x7f0a4c03;
        public static int titleText = 0x7f0a00d0;
        public static int messageText = 0x7f0a4c04;
        public static int bottomSheetSwipeIcon = 0x7f0a4c05;
        public static int rootLayout = 0x7f0a031a;
        public static int dialogTextField = 0x7f0a4c06;
        public static int animationView = 0x7f0a004e;
        public static int infoIcon = 0x7f0a9100;
        public static int resourceIdA = 2131361960;
        public static int resourceIdB = 2131362069;
        public static int resourceIdC = 2131362583;

        public static int resourceIdD = 2131362586;

        public static int resourceIdE = 2131362589;
        public static int resourceIdF = 2131362590;
        public static int resourceIdG = 2131363576;
        public static int resourceIdH = 2131364009;
        public static int resourceIdI = 2131364010;
        public static int resourceIdJ = 2131364012;
    }

    public static final class layout {
        public static int dialogHorizontalButtons = 0x7f0d4c00;
        public static int dialogHorizontalIntelligentButtons = 0x7f0d4c01;
        public static int dialogVerticalButtons = 0x7f0d4c02;
        public static int dialogVerticalIntelligentButtons = 0x7f0d4c03;
        public static int layoutResourceA = 2131558577;

        public static int layoutResourceB = 2131558578;
        public static int layoutResourceC = 2131558579;

        public static int layoutResourceD = 2131558580;
    }

    public static final class navigation {
    }
}
