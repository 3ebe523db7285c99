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
    }

    public static final class layout {
        public static int layoutOne = 2131558903;
        public static int layoutTwo = 2131558904;
    }
}
