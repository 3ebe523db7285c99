package com.pelvonex.camera;

public final class R {
    public static final class id {
        public static int viewIdOne = 2131363884;
        public static int viewIdTwo = 2131363885;
        public static int viewIdThree = 2131363886;
        public static int viewIdFour = 2131363887;
        public static int viewIdFive = 2131363888;
        public static int viewIdSix = 2131363889;
        public static int viewIdSeven = 2131364028;
        public static int photoConfirmButton = 0x7f0a8d00;
        public static int photoConfirmContent = 0x7f0a8d01;
        public static int photoConfirmImage = 0x7f0a8d02;
        public static int photoConfirmSecondButton = 0x7f0a8d03;
        public static int photoConfirmText = 0x7f0a8d04;
        public static int photoTakeImage = 0x7f0a8d05;
        public static int photoTakePreview = 0x7f0a8d06;
        public static int top_app_bar = 0x7f0a8d07;
    }

    public static final class layout {
        public static int layoutOne = 2131558903;
        public static int layoutTwo = 2131558904;
        public static int photo_confirm_activity = 0x7f0d8d00;
        public static int photo_take_activity = 0x7f0d8d01;
    }
}
