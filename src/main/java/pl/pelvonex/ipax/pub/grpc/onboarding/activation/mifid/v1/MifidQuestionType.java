package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

/**
 * Protobuf enum {@code pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestionType}
 */
public enum MifidQuestionType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SINGLE = 0;</code>
     */
    SINGLE(0),
    /**
     * <code>MULTIPLE = 1;</code>
     */
    MULTIPLE(1),
    /**
     * <code>INPUT = 2;</code>
     */
    INPUT(2),
    /**
     * Returned by the message getters for wire numbers with no named constant, e.g. 3. Its -1 is
     * never exposed, because getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SINGLE = 0;</code>
     */
    public static final int SINGLE_VALUE = 0;
    /**
     * <code>MULTIPLE = 1;</code>
     */
    public static final int MULTIPLE_VALUE = 1;
    /**
     * <code>INPUT = 2;</code>
     */
    public static final int INPUT_VALUE = 2;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number of its own, so any setter that takes the enum throws when
        // given it. Unknown numbers can be stored only through the int value setter.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MifidQuestionType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MifidQuestionType forNumber(int value) {
        // Only 0, 1 and 2 map to constants. Any other number, including -1, yields null, not
        // UNRECOGNIZED.
        switch (value) {
            case 0:
                return SINGLE;
            case 1:
                return MULTIPLE;
            case 2:
                return INPUT;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MifidQuestionType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            MifidQuestionType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MifidQuestionType>() {
                @Override
                public MifidQuestionType findValueByNumber(int number) {
                    return MifidQuestionType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return MifidQuestionTypeVerifier.verifier;
    }

    private static final class MifidQuestionTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier verifier =
                new MifidQuestionTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // True for exactly 0 to 2, the same set forNumber resolves.
            return MifidQuestionType.forNumber(number) != null;
        }
    }

    private final int value;

    private MifidQuestionType(int value) {
        this.value = value;
    }
}
