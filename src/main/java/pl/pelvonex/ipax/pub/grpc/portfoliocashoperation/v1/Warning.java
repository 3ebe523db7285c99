/*
 * Maps the wire numbers 0 and 1 to two warning constants, with UNRECOGNIZED kept for any other
 * number. forNumber does the lookup, and both the value map and the verifier delegate to it, so
 * all three agree on which numbers are known.
 */
package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

import com.google.protobuf.Internal;

public enum Warning implements Internal.EnumLite {
    WARNING_NOT_SET(0),
    WARNING_POSSIBILITY_OF_MISSING_DATA(1),
    UNRECOGNIZED(-1);

    public static final int WARNING_NOT_SET_VALUE = 0;
    public static final int WARNING_POSSIBILITY_OF_MISSING_DATA_VALUE = 1;
    private static final Internal.EnumLiteMap<Warning> internalValueMap = new Internal.EnumLiteMap<Warning>() {
        @Override
        public Warning findValueByNumber(int i) {
            return Warning.forNumber(i);
        }
    };
    private final int value;

    private static final class WarningVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new WarningVerifier();

        @Override
        public boolean isInRange(int i) {
            // True only for 0 and 1, since any other number makes forNumber return null.
            return Warning.forNumber(i) != null;
        }
    }

    @Deprecated
    public static Warning valueOf(int i) {
        return forNumber(i);
    }

    public static Internal.EnumLiteMap<Warning> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1, which is not a real wire number, so asking for its number throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return WarningVerifier.INSTANCE;
    }

    /**
     * Returns null rather than UNRECOGNIZED for unknown numbers, so 2 or -1 both give null.
     */
    public static Warning forNumber(int i) {
        if (i == 0) {
            return WARNING_NOT_SET;
        }
        if (i != 1) {
            return null;
        }
        return WARNING_POSSIBILITY_OF_MISSING_DATA;
    }

    Warning(int i) {
        this.value = i;
    }
}
