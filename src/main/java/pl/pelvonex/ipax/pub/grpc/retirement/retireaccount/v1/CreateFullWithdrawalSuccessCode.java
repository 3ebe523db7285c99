/*
 * Maps the wire numbers 0 and 1 to the two named success codes, and uses UNRECOGNIZED for any
 * other number. forNumber is the single lookup behind both the value map and the verifier that
 * protobuf consults for parsed numbers.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.Internal;

public enum CreateFullWithdrawalSuccessCode implements Internal.EnumLite {
    CREATE_FULL_WITHDRAWAL_SUCCESS_CODE_COMPLETED(0),
    CREATE_FULL_WITHDRAWAL_SUCCESS_CODE_IN_PROGRESS(1),
    /**
     * forNumber never returns UNRECOGNIZED; CreateFullWithdrawalSuccessResponse.getSuccessCode
     * substitutes it when the lookup gives null.
     */
    UNRECOGNIZED(-1);
    
    public static final int CREATE_FULL_WITHDRAWAL_SUCCESS_CODE_COMPLETED_VALUE = 0;
    public static final int CREATE_FULL_WITHDRAWAL_SUCCESS_CODE_IN_PROGRESS_VALUE = 1;
    private static final Internal.EnumLiteMap<CreateFullWithdrawalSuccessCode> internalValueMap = new Internal.EnumLiteMap<CreateFullWithdrawalSuccessCode>() {
        @Override
        public CreateFullWithdrawalSuccessCode findValueByNumber(int number) {
            return CreateFullWithdrawalSuccessCode.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Throwing here means setSuccessCode(UNRECOGNIZED) fails instead of storing -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static CreateFullWithdrawalSuccessCode valueOf(int value) {
        return forNumber(value);
    }

    public static CreateFullWithdrawalSuccessCode forNumber(int value) {
        if (value == 0) {
            return CREATE_FULL_WITHDRAWAL_SUCCESS_CODE_COMPLETED;
        }
        // Every number other than 0 or 1, negatives included, yields null; for example,
        // forNumber(5) returns null.
        if (value != 1) {
            return null;
        }
        return CREATE_FULL_WITHDRAWAL_SUCCESS_CODE_IN_PROGRESS;
    }

    public static Internal.EnumLiteMap<CreateFullWithdrawalSuccessCode> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return CreateFullWithdrawalSuccessCodeVerifier.INSTANCE;
    }

    private static final class CreateFullWithdrawalSuccessCodeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new CreateFullWithdrawalSuccessCodeVerifier();

        private CreateFullWithdrawalSuccessCodeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // isInRange(1) is true, while isInRange(-1) is false because -1 is not mapped by
            // forNumber.
            return CreateFullWithdrawalSuccessCode.forNumber(number) != null;
        }
    }

    private CreateFullWithdrawalSuccessCode(int value) {
        this.value = value;
    }
}
