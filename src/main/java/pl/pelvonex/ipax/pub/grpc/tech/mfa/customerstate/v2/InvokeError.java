package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

/**
 * Error codes as numbered on the wire. Peers read the numbers 0 to 9, not the names, so
 * renumbering an entry changes what existing senders and receivers mean by it.
 */
public enum InvokeError
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ERROR_NONE = 0;</code>
   */
  ERROR_NONE(0),
  /**
   * <code>INVALID_ARGUMENT = 1;</code>
   */
  INVALID_ARGUMENT(1),
  /**
   * <code>MANDATORY_PARAMETER_NOT_FOUND = 2;</code>
   */
  MANDATORY_PARAMETER_NOT_FOUND(2),
  /**
   * <code>BACKEND_VALIDATION_ERROR = 3;</code>
   */
  BACKEND_VALIDATION_ERROR(3),
  /**
   * <code>PERSON_NOT_FOUND = 4;</code>
   */
  PERSON_NOT_FOUND(4),
  /**
   * <code>INCONSISTENT_FLAG_STATE = 5;</code>
   */
  INCONSISTENT_FLAG_STATE(5),
  /**
   * <code>CDB_BUSINESS_ERROR = 6;</code>
   */
  CDB_BUSINESS_ERROR(6),
  /**
   * <code>GIVEN_TYPE_ALREADY_SET = 7;</code>
   */
  GIVEN_TYPE_ALREADY_SET(7),
  /**
   * <code>INVALID_OPERATION = 8;</code>
   */
  INVALID_OPERATION(8),
  /**
   * <code>BRANCH_NOT_SUPPORTED = 9;</code>
   */
  BRANCH_NOT_SUPPORTED(9),
  /**
   * Stands for a number this build does not know. getNumber refuses it, so its -1 never leaves the
   * enum.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ERROR_NONE = 0;</code>
   */
  public static final int ERROR_NONE_VALUE = 0;
  /**
   * <code>INVALID_ARGUMENT = 1;</code>
   */
  public static final int INVALID_ARGUMENT_VALUE = 1;
  /**
   * <code>MANDATORY_PARAMETER_NOT_FOUND = 2;</code>
   */
  public static final int MANDATORY_PARAMETER_NOT_FOUND_VALUE = 2;
  /**
   * <code>BACKEND_VALIDATION_ERROR = 3;</code>
   */
  public static final int BACKEND_VALIDATION_ERROR_VALUE = 3;
  /**
   * <code>PERSON_NOT_FOUND = 4;</code>
   */
  public static final int PERSON_NOT_FOUND_VALUE = 4;
  /**
   * <code>INCONSISTENT_FLAG_STATE = 5;</code>
   */
  public static final int INCONSISTENT_FLAG_STATE_VALUE = 5;
  /**
   * <code>CDB_BUSINESS_ERROR = 6;</code>
   */
  public static final int CDB_BUSINESS_ERROR_VALUE = 6;
  /**
   * <code>GIVEN_TYPE_ALREADY_SET = 7;</code>
   */
  public static final int GIVEN_TYPE_ALREADY_SET_VALUE = 7;
  /**
   * <code>INVALID_OPERATION = 8;</code>
   */
  public static final int INVALID_OPERATION_VALUE = 8;
  /**
   * <code>BRANCH_NOT_SUPPORTED = 9;</code>
   */
  public static final int BRANCH_NOT_SUPPORTED_VALUE = 9;


  @java.lang.Override
  public final int getNumber() {
    // Throwing here keeps -1 from being written out as though it were a real code.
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
  @Deprecated
  public static InvokeError valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static InvokeError forNumber(int value) {
    // Any number outside 0 to 9, such as 10 or -1, gives null rather than UNRECOGNIZED, so callers
    // must handle null.
    switch (value) {
      case 0: return ERROR_NONE;
      case 1: return INVALID_ARGUMENT;
      case 2: return MANDATORY_PARAMETER_NOT_FOUND;
      case 3: return BACKEND_VALIDATION_ERROR;
      case 4: return PERSON_NOT_FOUND;
      case 5: return INCONSISTENT_FLAG_STATE;
      case 6: return CDB_BUSINESS_ERROR;
      case 7: return GIVEN_TYPE_ALREADY_SET;
      case 8: return INVALID_OPERATION;
      case 9: return BRANCH_NOT_SUPPORTED;
      default: return null;
    }
  }

  /**
   * This lookup delegates to forNumber, so an unknown number also yields null here.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<InvokeError>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      InvokeError> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<InvokeError>() {
          @java.lang.Override
          public InvokeError findValueByNumber(int number) {
            return InvokeError.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return InvokeErrorVerifier.INSTANCE;
  }

  private static final class InvokeErrorVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new InvokeErrorVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // A number counts as in range only if forNumber maps it. For example, 9 passes and 10 fails.
      return InvokeError.forNumber(number) != null;
    }
  };

  private final int value;

  private InvokeError(int value) {
    this.value = value;
  }
}
