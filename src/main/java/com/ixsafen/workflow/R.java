package com.ixsafen.workflow;

public final class R {
    private R() {
    }

    public static final class id {
        public static int fragment_container = 2131362981;

        public static int progress_circular = 2131364072;

        public static int subtitle = 2131364450;

        public static int title = 2131364649;

        public static int watermark = 2131365031;

        private id() {
        }
    }

    public static final class layout {
        public static int workflow_loading_fragment = 2131559023;

        public static int ixsafen_orchestration_fragment = 2131558855;

        private layout() {
        }
    }
}
