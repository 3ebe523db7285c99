/*
 * Maps the wire numbers 0 to 7 of an error code to enum constants and back, for the protobuf lite
 * runtime. forNumber is the single lookup: the value map and the range verifier both delegate to
 * it. A number outside 0..7 therefore yields null from the map and fails the verifier.
 * UNRECOGNIZED marks a number not in that set and has no usable number of its own.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.Internal;

public enum CreateFullReturnErrorCode implements Internal.EnumLite {
    CREATE_FULL_RETURN_ERROR_CODE_NOT_SET(0),
    CREATE_FULL_RETURN_ERROR_CODE_FAILED(1),
    CREATE_FULL_RETURN_ERROR_CODE_INVALID_DATA_CHECKSUM(2),
    CREATE_FULL_RETURN_ERROR_CODE_INVALID_TAX_AMOUNT(3),
    CREATE_FULL_RETURN_ERROR_CODE_NOT_FULL_RETURN(4),
    CREATE_FULL_RETURN_ERROR_CODE_NONZERO_MARKET_VALUE(5),
    CREATE_FULL_RETURN_ERROR_CODE_RETURN_ALREADY_CREATED(6),
    CREATE_FULL_RETURN_ERROR_CODE_NOT_ACCEPTED_AGREEMENTS(7),
    /**
     * Its -1 is never returned by getNumber, and forNumber(-1) gives null, so this constant cannot
     * round-trip through the numeric lookups.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Each of these equals the number passed to the matching enum constant above; keep both in
     * step when adding a code.
     */
    public static final int CREATE_FULL_RETURN_ERROR_CODE_FAILED_VALUE = 1;
    public static final int CREATE_FULL_RETURN_ERROR_CODE_INVALID_DATA_CHECKSUM_VALUE = 2;
    public static final int CREATE_FULL_RETURN_ERROR_CODE_INVALID_TAX_AMOUNT_VALUE = 3;
    public static final int CREATE_FULL_RETURN_ERROR_CODE_NONZERO_MARKET_VALUE_VALUE = 5;
    public static final int CREATE_FULL_RETURN_ERROR_CODE_NOT_ACCEPTED_AGREEMENTS_VALUE = 7;
    public static final int CREATE_FULL_RETURN_ERROR_CODE_NOT_FULL_RETURN_VALUE = 4;
    public static final int CREATE_FULL_RETURN_ERROR_CODE_NOT_SET_VALUE = 0;
    public static final int CREATE_FULL_RETURN_ERROR_CODE_RETURN_ALREADY_CREATED_VALUE = 6;
    private static final Internal.EnumLiteMap<CreateFullReturnErrorCode> internalValueMap = new Internal.EnumLiteMap<CreateFullReturnErrorCode>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public CreateFullReturnErrorCode findValueByNumber(int number) {
            return CreateFullReturnErrorCode.forNumber(number);
        }
    };
    private final int value;

    /**
     * Throws IllegalArgumentException for UNRECOGNIZED instead of returning -1, so callers must
     * check for it before writing a number. For example,
     * CREATE_FULL_RETURN_ERROR_CODE_NONZERO_MARKET_VALUE gives 5.
     */
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static CreateFullReturnErrorCode valueOf(int value2) {
        return forNumber(value2);
    }

    /**
     * Returns null rather than UNRECOGNIZED for any number outside 0..7; for example, forNumber(8)
     * and forNumber(-1) are both null, so callers must handle null.
     */
    public static CreateFullReturnErrorCode forNumber(int value2) {
        switch (value2) {
            case 0:
                return CREATE_FULL_RETURN_ERROR_CODE_NOT_SET;
            case 1:
                return CREATE_FULL_RETURN_ERROR_CODE_FAILED;
            case 2:
                return CREATE_FULL_RETURN_ERROR_CODE_INVALID_DATA_CHECKSUM;
            case 3:
                return CREATE_FULL_RETURN_ERROR_CODE_INVALID_TAX_AMOUNT;
            case 4:
                return CREATE_FULL_RETURN_ERROR_CODE_NOT_FULL_RETURN;
            case 5:
                return CREATE_FULL_RETURN_ERROR_CODE_NONZERO_MARKET_VALUE;
            case 6:
                return CREATE_FULL_RETURN_ERROR_CODE_RETURN_ALREADY_CREATED;
            case 7:
                return CREATE_FULL_RETURN_ERROR_CODE_NOT_ACCEPTED_AGREEMENTS;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<CreateFullReturnErrorCode> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return CreateFullReturnErrorCodeVerifier.verifier;
    }

    /**
     * Accepts exactly the numbers forNumber knows, so isInRange(7) is true and isInRange(8) is
     * false. A new case in that switch widens the range with no change here.
     */
    private static final class CreateFullReturnErrorCodeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier verifier = new CreateFullReturnErrorCodeVerifier();

        private CreateFullReturnErrorCodeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return CreateFullReturnErrorCode.forNumber(number) != null;
        }
    }

    private CreateFullReturnErrorCode(int value2) {
        this.value = value2;
    }
}
