package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

/**
 *
 *
 * <pre>
 * Registration exception codes.
 * </pre>
 *
 * <p>Protobuf enum {@code
 * pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode}
 */
public enum RegisterExceptionCode implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>REGISTER_EXCEPTION_CODE_NOT_SET = 0;</code>
   */
  REGISTER_EXCEPTION_CODE_NOT_SET(0),
  /**
   * <code>REGISTER_EXCEPTION_CODE_SALESFORCE_MAX_RETRY_LIMIT = 1;</code>
   */
  REGISTER_EXCEPTION_CODE_SALESFORCE_MAX_RETRY_LIMIT(1),
  /**
   *
   *
   * <pre>
   * Validation error.
   * </pre>
   *
   * <code>REGISTER_EXCEPTION_CODE_VALIDATION_ERROR = 2;</code>
   */
  REGISTER_EXCEPTION_CODE_VALIDATION_ERROR(2),
  /**
   *
   *
   * <pre>
   * Account already exist.
   * </pre>
   *
   * <code>REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST = 3;</code>
   */
  REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST(3),
  /**
   * <code>REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_WAITING_FOR_VERIFICATION = 4;</code>
   */
  REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_WAITING_FOR_VERIFICATION(4),
  /**
   * <code>REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_VERIFIED = 5;</code>
   */
  REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_VERIFIED(5),
  /**
   *
   *
   * <pre>
   * Prohibited country.
   * </pre>
   *
   * <code>REGISTER_EXCEPTION_CODE_COUNTRY_PROHIBITED = 6;</code>
   */
  REGISTER_EXCEPTION_CODE_COUNTRY_PROHIBITED(6),
  /**
   * <code>REGISTER_EXCEPTION_CODE_CURRENCY_PROHIBITED = 7;</code>
   */
  REGISTER_EXCEPTION_CODE_CURRENCY_PROHIBITED(7),
  /**
   * Stands for wire numbers with no constant here. forNumber never returns it, so callers must map
   * its null result to this themselves.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>REGISTER_EXCEPTION_CODE_NOT_SET = 0;</code>
   */
  public static final int REGISTER_EXCEPTION_CODE_NOT_SET_VALUE = 0;
  /**
   * <code>REGISTER_EXCEPTION_CODE_SALESFORCE_MAX_RETRY_LIMIT = 1;</code>
   */
  public static final int REGISTER_EXCEPTION_CODE_SALESFORCE_MAX_RETRY_LIMIT_VALUE = 1;
  /**
   *
   *
   * <pre>
   * Validation error.
   * </pre>
   *
   * <code>REGISTER_EXCEPTION_CODE_VALIDATION_ERROR = 2;</code>
   */
  public static final int REGISTER_EXCEPTION_CODE_VALIDATION_ERROR_VALUE = 2;
  /**
   *
   *
   * <pre>
   * Account already exist.
   * </pre>
   *
   * <code>REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST = 3;</code>
   */
  public static final int REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_VALUE = 3;
  /**
   * <code>REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_WAITING_FOR_VERIFICATION = 4;</code>
   */
  public static final int REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_WAITING_FOR_VERIFICATION_VALUE =
      4;
  /**
   * <code>REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_VERIFIED = 5;</code>
   */
  public static final int REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_VERIFIED_VALUE = 5;
  /**
   *
   *
   * <pre>
   * Prohibited country.
   * </pre>
   *
   * <code>REGISTER_EXCEPTION_CODE_COUNTRY_PROHIBITED = 6;</code>
   */
  public static final int REGISTER_EXCEPTION_CODE_COUNTRY_PROHIBITED_VALUE = 6;
  /**
   * <code>REGISTER_EXCEPTION_CODE_CURRENCY_PROHIBITED = 7;</code>
   */
  public static final int REGISTER_EXCEPTION_CODE_CURRENCY_PROHIBITED_VALUE = 7;

  /**
   * Throws for UNRECOGNIZED because -1 is not a real wire value and must never be written back.
   */
  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static RegisterExceptionCode valueOf(int value) {
    // Same result as forNumber, including null for unknown numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static RegisterExceptionCode forNumber(int value) {
    // Only 0 through 7 map to a constant. Any other number, for example 8 or -1, yields null
    // rather than UNRECOGNIZED.
    switch (value) {
      case 0:
        return REGISTER_EXCEPTION_CODE_NOT_SET;
      case 1:
        return REGISTER_EXCEPTION_CODE_SALESFORCE_MAX_RETRY_LIMIT;
      case 2:
        return REGISTER_EXCEPTION_CODE_VALIDATION_ERROR;
      case 3:
        return REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST;
      case 4:
        return REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_WAITING_FOR_VERIFICATION;
      case 5:
        return REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_VERIFIED;
      case 6:
        return REGISTER_EXCEPTION_CODE_COUNTRY_PROHIBITED;
      case 7:
        return REGISTER_EXCEPTION_CODE_CURRENCY_PROHIBITED;
      default:
        return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<RegisterExceptionCode>
      internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * Lookup handed to the protobuf runtime; like forNumber, it gives null for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<RegisterExceptionCode>
      internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<RegisterExceptionCode>() {
            public RegisterExceptionCode findValueByNumber(int number) {
              return RegisterExceptionCode.forNumber(number);
            }
          };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RegisterExceptionCodeVerifier.instance;
  }

  /**
   * A number counts as known only if forNumber finds a constant, so 0 to 7 pass and 8 does not.
   */
  private static final class RegisterExceptionCodeVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier instance = new RegisterExceptionCodeVerifier();

    @java.lang.Override
    public boolean isInRange(int number) {
      return RegisterExceptionCode.forNumber(number) != null;
    }
  }

  /**
   * Wire number of this constant, or -1 for UNRECOGNIZED.
   */
  private final int value;

  private RegisterExceptionCode(int value) {
    this.value = value;
  }
}
