package com.pelvonex.dialogs;

public final class R {
    public static final class id {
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
        public static int layoutResourceA = 2131558577;

        public static int layoutResourceB = 2131558578;
        public static int layoutResourceC = 2131558579;

        public static int layoutResourceD = 2131558580;
    }

    public static final class navigation {
    }
}
