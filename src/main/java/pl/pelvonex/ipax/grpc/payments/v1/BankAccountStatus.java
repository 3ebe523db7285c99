/*
 * Maps the protobuf enum's wire numbers 0 to 4 to Java constants, plus UNRECOGNIZED with -1 for
 * numbers that match none of them. forNumber is the one lookup: the deprecated valueOf, the
 * EnumLiteMap and the verifier all delegate to it, so a number added to its switch reaches every
 * path. getNumber returns the stored number but refuses UNRECOGNIZED.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

/**
 * Protobuf enum {@code BankAccountStatus}
 */
public enum BankAccountStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>NOT_SET = 0;</code>
   */
  NOT_SET(0),
  /**
   * <code>ACCEPTED = 1;</code>
   */
  ACCEPTED(1),
  /**
   * <code>UNDER_VERIFICATION = 2;</code>
   */
  UNDER_VERIFICATION(2),
  /**
   * <code>INACTIVE = 3;</code>
   */
  INACTIVE(3),
  /**
   * <code>REJECTED = 4;</code>
   */
  REJECTED(4),
  /**
   * Holds -1 only as a placeholder; forNumber never returns it, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>NOT_SET = 0;</code>
   */
  public static final int NOT_SET_VALUE = 0;
  /**
   * <code>ACCEPTED = 1;</code>
   */
  public static final int ACCEPTED_VALUE = 1;
  /**
   * <code>UNDER_VERIFICATION = 2;</code>
   */
  public static final int UNDER_VERIFICATION_VALUE = 2;
  /**
   * <code>INACTIVE = 3;</code>
   */
  public static final int INACTIVE_VALUE = 3;
  /**
   * <code>REJECTED = 4;</code>
   */
  public static final int REJECTED_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    // -1 is not a wire number here, so asking for it fails instead of returning it.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static BankAccountStatus valueOf(int value) {
    return forNumber(value);
  }

  public static BankAccountStatus forNumber(int value) {
    switch (value) {
      case 0: return NOT_SET;
      case 1: return ACCEPTED;
      case 2: return UNDER_VERIFICATION;
      case 3: return INACTIVE;
      case 4: return REJECTED;
      // Numbers outside 0 to 4, such as 7 or -1, give null rather than UNRECOGNIZED, so callers
      // must check for null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<BankAccountStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      BankAccountStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<BankAccountStatus>() {
          @java.lang.Override
          public BankAccountStatus findValueByNumber(int number) {
            return BankAccountStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return BankAccountStatusVerifier.INSTANCE;
  }

  private static final class BankAccountStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new BankAccountStatusVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant: 3 is in range, 5 is
            // not.
            return BankAccountStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private BankAccountStatus(int value) {
    this.value = value;
  }
}
