package com.pelvonex.centralLanguage;

public final class R {
    public static final class id{
    }
    public static final class navigation{
    }
}
