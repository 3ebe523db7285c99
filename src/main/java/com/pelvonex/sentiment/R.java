package com.pelvonex.sentiment;

public final class R {
    public static final class string {
        public static int sentiment_type_volumes = 0x7f147000;
        public static int sentiment_type_traders = 0x7f147001;
    }
}
