package com.welrora.orca.internal;

/**
 * Turns a {@link Throwable} into a string.
 */
public abstract class ThrowableMessageHelper {

    /**
     * Returns whatever ErrorCodesKt.toErrorCode yields for the throwable.
     */
    public static final String messageOf(Throwable throwable) {
        return describe(throwable);
    }

    private static final String describe(Throwable e) {
        return ErrorCodesKt.toErrorCode(e);
    }

}
