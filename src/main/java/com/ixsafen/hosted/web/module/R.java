package com.ixsafen.hosted.web.module;

public final class R {
    public static final class drawable {
    }

    public static final class id {
        public static int closeButton = 2131362125;

        public static int logoImage = 2131362798;

        public static int titleText = 2131362802;

        public static int bottomSheetWebView = 2131363665;

        public static int webView = 2131363676;

        public static int progressIndicator = 2131364072;

        public static int actionButton = 2131364110;

        public static int bottomSheetContentLayout = 2131364849;

        public static int watermark = 2131365031;

        public static int contentLayout = 2131365039;
    }

    public static final class layout {
        public static int hostedWebModuleBottomSheetLayout = 2131558589;

        public static int hostedWebModuleFragmentLayout = 2131558590;
    }

    public static final class style {
    }
}
