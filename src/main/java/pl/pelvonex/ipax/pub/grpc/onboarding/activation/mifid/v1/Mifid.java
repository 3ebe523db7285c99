/*
 * Maps the Mifid protobuf enum to wire numbers 0 through 3, with UNRECOGNIZED (-1) standing for
 * any other number. All lookups by number go through forNumber, which valueOf, the runtime value
 * map and the verifier reuse, so a new constant needs a new case there as well as a _VALUE field.
 * getNumber throws for UNRECOGNIZED, so a value read from the wire must be checked before its
 * number is written back.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Mifid}
 */
public enum Mifid
        implements Internal.EnumLite {
    /**
     * <code>MIFID_NOT_SET = 0;</code>
     */
    MIFID_NOT_SET(0),
    /**
     * <code>MIFID_CFD = 1;</code>
     */
    MIFID_CFD(1),
    /**
     * <code>MIFID_STC = 2;</code>
     */
    MIFID_STC(2),
    /**
     * <code>MIFID_AML = 3;</code>
     */
    MIFID_AML(3),
    /**
     * Not returned by forNumber; code that reads an unknown number must map the null from
     * forNumber to this value itself.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>MIFID_NOT_SET = 0;</code>
     */
    public static final int MIFID_NOT_SET_VALUE = 0;
    /**
     * <code>MIFID_CFD = 1;</code>
     */
    public static final int MIFID_CFD_VALUE = 1;
    /**
     * <code>MIFID_STC = 2;</code>
     */
    public static final int MIFID_STC_VALUE = 2;
    /**
     * <code>MIFID_AML = 3;</code>
     */
    public static final int MIFID_AML_VALUE = 3;

    public final int getNumber() {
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
    public static Mifid valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers give null: forNumber(4) and forNumber(-1) both return null, and the verifier
     * treats that null as out of range.
     */
    public static Mifid forNumber(int value) {
        switch (value) {
            case 0:
                return MIFID_NOT_SET;
            case 1:
                return MIFID_CFD;
            case 2:
                return MIFID_STC;
            case 3:
                return MIFID_AML;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Mifid>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            Mifid> internalValueMap =
            new Internal.EnumLiteMap<Mifid>() {
                public Mifid findValueByNumber(int number) {
                    return Mifid.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return MifidVerifier.INSTANCE;
    }

    private static final class MifidVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new MifidVerifier();

        /**
         * Accepts 0 to 3 only; -1 is rejected because forNumber has no case for it.
         */
        public boolean isInRange(int number) {
            return Mifid.forNumber(number) != null;
        }
    }

    private final int value;

    private Mifid(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Mifid)
}
