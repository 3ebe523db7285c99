package com.pelvonex.help;

public final class R {

    public static final class id {
        public static int firstButtonId = 2131362466;
        public static int messageTextId = 2131362581;
        public static int secondButtonId = 2131364274;
        public static int separatorViewId = 2131362069;
        public static int titleTextId = 2131362590;
    }

    public static final class layout {
        public static int helpDialogLayout = 2131558584;
    }
}
