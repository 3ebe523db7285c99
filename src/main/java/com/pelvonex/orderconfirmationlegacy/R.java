package com.pelvonex.orderconfirmationlegacy;

public final class R {

    public static final class navigation {
    }

    public static final class id {

        public static int firstViewId = 2131363749;
        public static int secondViewId = 2131363750;
        public static int thirdViewId = 2131363751;
    }
}
