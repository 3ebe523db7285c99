/*
 * Converts a protobuf enum between its integer codes and its constants. forNumber turns 0 through
 * 5 into their constants and any other number into null. The value map and the verifier both
 * delegate to forNumber. getNumber refuses UNRECOGNIZED, the constant that stands for numbers with
 * no constant of their own.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import com.google.protobuf.Internal;

public enum ScreenCode implements Internal.EnumLite {
    SCREEN_CODE_NOT_SET(0),
    SCREEN_CODE_MIFID(1),
    SCREEN_CODE_STC(2),
    SCREEN_CODE_CFD(3),
    SCREEN_CODE_AML(4),
    SCREEN_CODE_AGREEMENTS(5),
    /**
     * UNRECOGNIZED carries -1 but forNumber never returns it, and getNumber throws for it instead
     * of exposing -1.
     */
    UNRECOGNIZED(-1);
    
    public static final int SCREEN_CODE_AGREEMENTS_VALUE = 5;
    public static final int SCREEN_CODE_AML_VALUE = 4;
    public static final int SCREEN_CODE_CFD_VALUE = 3;
    public static final int SCREEN_CODE_MIFID_VALUE = 1;
    public static final int SCREEN_CODE_NOT_SET_VALUE = 0;
    public static final int SCREEN_CODE_STC_VALUE = 2;
    /**
     * Lookup handed to the protobuf runtime; it delegates to forNumber, so unknown numbers give
     * null here too.
     */
    private static final Internal.EnumLiteMap<ScreenCode> internalValueMap = new Internal.EnumLiteMap<ScreenCode>() {
        @Override
        public ScreenCode findValueByNumber(int i) {
            return ScreenCode.forNumber(i);
        }
    };
    private final int value;

    /**
     * Behaves exactly like forNumber and is kept only as a deprecated alias.
     */
    @Deprecated
    public static ScreenCode valueOf(int i) {
        return forNumber(i);
    }

    public static ScreenCode forNumber(int i) {
        if (i == 0) {
            return SCREEN_CODE_NOT_SET;
        }
        if (i == 1) {
            return SCREEN_CODE_MIFID;
        }
        if (i == 2) {
            return SCREEN_CODE_STC;
        }
        if (i == 3) {
            return SCREEN_CODE_CFD;
        }
        if (i == 4) {
            return SCREEN_CODE_AML;
        }
        // Any number outside 0 to 5, such as 7 or -1, yields null rather than UNRECOGNIZED.
        if (i != 5) {
            return null;
        }
        return SCREEN_CODE_AGREEMENTS;
    }

    public static Internal.EnumLiteMap<ScreenCode> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ScreenCodeVerifier.verifier;
    }

    private static final class ScreenCodeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier verifier = new ScreenCodeVerifier();

        private ScreenCodeVerifier() {
        }

        @Override
        public boolean isInRange(int i) {
            // A number is in range only when forNumber maps it to a constant: 5 passes and 6
            // fails.
            return ScreenCode.forNumber(i) != null;
        }
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private ScreenCode(int i) {
        this.value = i;
    }
}
