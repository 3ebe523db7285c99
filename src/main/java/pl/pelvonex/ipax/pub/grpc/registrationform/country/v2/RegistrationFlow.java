/*
 * Maps the wire numbers 0 to 3 to enum constants, with UNRECOGNIZED as an extra constant that
 * carries -1. forNumber does every lookup by number. The value map and the verifier both call
 * forNumber, so a new constant needs a new case in its switch to be found. getNumber returns the
 * stored number, except for UNRECOGNIZED, where it throws.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.country.v2;

/**
 * Protobuf enum {@code pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.RegistrationFlow}
 */
public enum RegistrationFlow
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>REGISTRATION_FLOW_NOT_SET = 0;</code>
     */
    REGISTRATION_FLOW_NOT_SET(0),
    /**
     * <code>REGISTRATION_FLOW_STANDARD = 1;</code>
     */
    REGISTRATION_FLOW_STANDARD(1),
    /**
     * <code>REGISTRATION_FLOW_WEB_UI = 2;</code>
     */
    REGISTRATION_FLOW_WEB_UI(2),
    /**
     * <code>REGISTRATION_FLOW_ONB_AI = 3;</code>
     */
    REGISTRATION_FLOW_ONB_AI(3),
    /**
     * Has no case in forNumber, so no lookup by number ever yields it, and getNumber throws for it
     * instead of returning -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>REGISTRATION_FLOW_NOT_SET = 0;</code>
     */
    public static final int REGISTRATION_FLOW_NOT_SET_VALUE = 0;
    /**
     * <code>REGISTRATION_FLOW_STANDARD = 1;</code>
     */
    public static final int REGISTRATION_FLOW_STANDARD_VALUE = 1;
    /**
     * <code>REGISTRATION_FLOW_WEB_UI = 2;</code>
     */
    public static final int REGISTRATION_FLOW_WEB_UI_VALUE = 2;
    /**
     * <code>REGISTRATION_FLOW_ONB_AI = 3;</code>
     */
    public static final int REGISTRATION_FLOW_ONB_AI_VALUE = 3;


    @Override
    public final int getNumber() {
        // Refusing UNRECOGNIZED keeps its -1 from reaching callers as if it were a real number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RegistrationFlow valueOf(int value) {
        return forNumber(value);
    }

    public static RegistrationFlow forNumber(int value) {
        switch (value) {
            case 0: return REGISTRATION_FLOW_NOT_SET;
            case 1: return REGISTRATION_FLOW_STANDARD;
            case 2: return REGISTRATION_FLOW_WEB_UI;
            case 3: return REGISTRATION_FLOW_ONB_AI;
            // Any number outside 0 to 3, such as 7 or -1, gives null rather than UNRECOGNIZED, so
            // callers must check for null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RegistrationFlow>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Map returned by internalGetValueMap; it holds no table of its own and resolves each number
     * through forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            RegistrationFlow> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RegistrationFlow>() {
                @Override
                public RegistrationFlow findValueByNumber(int number) {
                    return RegistrationFlow.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return RegistrationFlowVerifier.INSTANCE;
    }

    private static final class RegistrationFlowVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new RegistrationFlowVerifier();
        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so 3 passes and 4 fails.
            return RegistrationFlow.forNumber(number) != null;
        }
    };

    /**
     * Number passed to each constant's constructor; -1 for UNRECOGNIZED.
     */
    private final int value;

    private RegistrationFlow(int value) {
        this.value = value;
    }
}
