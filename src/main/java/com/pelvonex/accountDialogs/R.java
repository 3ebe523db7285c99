package com.pelvonex.accountDialogs;

public final class R {
    public static final class id {
        public static int actionButton = 0x7f0a001f;
        public static int etf_consent_message = 0x7f0a9101;
        public static int etf_consent_cancel = 0x7f0a9102;
        public static int etf_consent_confirm = 0x7f0a9103;
        public static int onboarding_activate_account_dialog = 0x7f0a9104;
        public static int animationView = 0x7f0a004e;
        public static int rootLayout = 0x7f0a031a;
        public static int scrollContainer = 0x7f0a0337;
    }
    public static final class layout {
        public static int layoutDialog = 0x7f0d009b;
        public static int dialog_etf_consent = 0x7f0d9100;
    }
    public static final class navigation {
    }
    public static final class raw {
        public static int rawResource = 0x7f13004b;
    }
}
