/*
 * Maps the error codes of a protobuf error reply to wire numbers 0 through 7, with UNRECOGNIZED
 * (-1) for any number outside that range. forNumber is the single lookup: valueOf, the value map
 * handed to the protobuf runtime and the range verifier all delegate to it. Adding a code
 * therefore means a new constant, a matching _VALUE field and a new case in forNumber. getNumber
 * returns the stored number but throws for UNRECOGNIZED, and ExceptionResponse.getCode turns a
 * null from forNumber into UNRECOGNIZED.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Kod błędu
 * </pre>
 *
 * Protobuf enum {@code pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionCode}
 */
public enum ExceptionCode
        implements Internal.EnumLite {
    /**
     * <code>EXCEPTION_CODE_NOT_SET = 0;</code>
     */
    EXCEPTION_CODE_NOT_SET(0),
    /**
     * <code>EXCEPTION_CODE_DEPRECATED_SERVICE = 1;</code>
     */
    EXCEPTION_CODE_DEPRECATED_SERVICE(1),
    /**
     * <code>EXCEPTION_CODE_PROCESS_UNAVAILABLE_FOR_USER = 2;</code>
     */
    EXCEPTION_CODE_PROCESS_UNAVAILABLE_FOR_USER(2),
    /**
     * <code>EXCEPTION_CODE_PROCESS_STEP_UNAVAILABLE = 3;</code>
     */
    EXCEPTION_CODE_PROCESS_STEP_UNAVAILABLE(3),
    /**
     * <code>EXCEPTION_CODE_VALIDATION_EXCEPTION = 4;</code>
     */
    EXCEPTION_CODE_VALIDATION_EXCEPTION(4),
    /**
     * <code>EXCEPTION_CODE_COOLDOWN = 5;</code>
     */
    EXCEPTION_CODE_COOLDOWN(5),
    /**
     * <code>EXCEPTION_CODE_NOT_PASSED = 6;</code>
     */
    EXCEPTION_CODE_NOT_PASSED(6),
    /**
     * <code>EXCEPTION_CODE_NOT_PASSED_REDIRECT_TO_BEGINNING_MIFID = 7;</code>
     */
    EXCEPTION_CODE_NOT_PASSED_REDIRECT_TO_BEGINNING_MIFID(7),
    /**
     * Marks a wire number that has no case in forNumber; forNumber never returns it and getNumber
     * refuses to expose its -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>EXCEPTION_CODE_NOT_SET = 0;</code>
     */
    public static final int EXCEPTION_CODE_NOT_SET_VALUE = 0;
    /**
     * <code>EXCEPTION_CODE_DEPRECATED_SERVICE = 1;</code>
     */
    public static final int EXCEPTION_CODE_DEPRECATED_SERVICE_VALUE = 1;
    /**
     * <code>EXCEPTION_CODE_PROCESS_UNAVAILABLE_FOR_USER = 2;</code>
     */
    public static final int EXCEPTION_CODE_PROCESS_UNAVAILABLE_FOR_USER_VALUE = 2;
    /**
     * <code>EXCEPTION_CODE_PROCESS_STEP_UNAVAILABLE = 3;</code>
     */
    public static final int EXCEPTION_CODE_PROCESS_STEP_UNAVAILABLE_VALUE = 3;
    /**
     * <code>EXCEPTION_CODE_VALIDATION_EXCEPTION = 4;</code>
     */
    public static final int EXCEPTION_CODE_VALIDATION_EXCEPTION_VALUE = 4;
    /**
     * <code>EXCEPTION_CODE_COOLDOWN = 5;</code>
     */
    public static final int EXCEPTION_CODE_COOLDOWN_VALUE = 5;
    /**
     * <code>EXCEPTION_CODE_NOT_PASSED = 6;</code>
     */
    public static final int EXCEPTION_CODE_NOT_PASSED_VALUE = 6;
    /**
     * <code>EXCEPTION_CODE_NOT_PASSED_REDIRECT_TO_BEGINNING_MIFID = 7;</code>
     */
    public static final int EXCEPTION_CODE_NOT_PASSED_REDIRECT_TO_BEGINNING_MIFID_VALUE = 7;

    public final int getNumber() {
        // Throwing here stops -1 from being written as a real code; for example,
        // ExceptionResponse.setCode(UNRECOGNIZED) fails at this point instead of storing -1.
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
    public static ExceptionCode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for unknown numbers: forNumber(8) and forNumber(-1) both
     * give null, and the verifier relies on that null to reject them.
     */
    public static ExceptionCode forNumber(int value) {
        switch (value) {
            case 0:
                return EXCEPTION_CODE_NOT_SET;
            case 1:
                return EXCEPTION_CODE_DEPRECATED_SERVICE;
            case 2:
                return EXCEPTION_CODE_PROCESS_UNAVAILABLE_FOR_USER;
            case 3:
                return EXCEPTION_CODE_PROCESS_STEP_UNAVAILABLE;
            case 4:
                return EXCEPTION_CODE_VALIDATION_EXCEPTION;
            case 5:
                return EXCEPTION_CODE_COOLDOWN;
            case 6:
                return EXCEPTION_CODE_NOT_PASSED;
            case 7:
                return EXCEPTION_CODE_NOT_PASSED_REDIRECT_TO_BEGINNING_MIFID;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ExceptionCode>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * A single shared lookup object for the protobuf runtime; because it only forwards to
     * forNumber, it also yields null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
            ExceptionCode> internalValueMap =
            new Internal.EnumLiteMap<ExceptionCode>() {
                public ExceptionCode findValueByNumber(int number) {
                    return ExceptionCode.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return ExceptionCodeVerifier.INSTANCE;
    }

    private static final class ExceptionCodeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new ExceptionCodeVerifier();

        /**
         * True exactly for 0 to 7; -1 is rejected even though UNRECOGNIZED carries it, since
         * forNumber has no case for it.
         */
        public boolean isInRange(int number) {
            return ExceptionCode.forNumber(number) != null;
        }
    }

    /**
     * The wire number fixed at construction; for UNRECOGNIZED it is -1, which getNumber never
     * returns.
     */
    private final int value;

    private ExceptionCode(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionCode)
}
