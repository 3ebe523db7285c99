/*
 * Maps account-creation error numbers on the wire to enum constants and back. forNumber turns 0 to
 * 3 into a constant and any other number into null, and getNumber returns the stored number. The
 * value map and the verifier both delegate to forNumber, which lets the protobuf lite runtime
 * resolve and range-check numbers. CreateAccountError.getErrorCode substitutes UNRECOGNIZED when
 * forNumber yields null, so callers see every stored integer as some constant.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.Internal;

public enum CreateAccountErrorCode implements Internal.EnumLite {
  /**
   * <pre>
   * Undefined error code, can be used as
   * default value
   * </pre>
   */
  CREATE_ACCOUNT_ERROR_CODE_NOT_SET(0),
  /**
   * <pre>
   * Bad request
   * </pre>
   */
  CREATE_ACCOUNT_ERROR_CODE_BAD_REQUEST(1),
  /**
   * <pre>
   * Provider error
   * </pre>
   */
  CREATE_ACCOUNT_ERROR_CODE_PROVIDER_ERROR(2),
  /**
   * <pre>
   * Provider not available
   * </pre>
   */
  CREATE_ACCOUNT_ERROR_CODE_PROVIDER_NOT_AVAILABLE(3),
  /**
   * UNRECOGNIZED stands for any number outside 0 to 3; getNumber never returns its -1, and
   * forNumber never yields it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Undefined error code, can be used as
   * default value
   * </pre>
   */
  public static final int CREATE_ACCOUNT_ERROR_CODE_NOT_SET_VALUE = 0;
  /**
   * <pre>
   * Bad request
   * </pre>
   */
  public static final int CREATE_ACCOUNT_ERROR_CODE_BAD_REQUEST_VALUE = 1;
  /**
   * <pre>
   * Provider error
   * </pre>
   */
  public static final int CREATE_ACCOUNT_ERROR_CODE_PROVIDER_ERROR_VALUE = 2;
  /**
   * <pre>
   * Provider not available
   * </pre>
   */
  public static final int CREATE_ACCOUNT_ERROR_CODE_PROVIDER_NOT_AVAILABLE_VALUE = 3;


  @Override
  public final int getNumber() {
    // Throwing here keeps -1 from being stored as if it were a real code; for example,
    // CreateAccountError.setErrorCode(UNRECOGNIZED) throws at this point.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static CreateAccountErrorCode valueOf(int value) {
    return forNumber(value);
  }

  public static CreateAccountErrorCode forNumber(int value) {
    switch (value) {
      case 0:
        return CREATE_ACCOUNT_ERROR_CODE_NOT_SET;
      case 1:
        return CREATE_ACCOUNT_ERROR_CODE_BAD_REQUEST;
      case 2:
        return CREATE_ACCOUNT_ERROR_CODE_PROVIDER_ERROR;
      case 3:
        return CREATE_ACCOUNT_ERROR_CODE_PROVIDER_NOT_AVAILABLE;
      // Unknown numbers such as 4 or -1 give null, not UNRECOGNIZED, so the caller chooses the
      // fallback.
      default:
        return null;
    }
  }

  public static Internal.EnumLiteMap<CreateAccountErrorCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      CreateAccountErrorCode> internalValueMap =
        new Internal.EnumLiteMap<CreateAccountErrorCode>() {
          @Override
          public CreateAccountErrorCode findValueByNumber(int number) {
            return CreateAccountErrorCode.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return CreateAccountErrorCodeVerifier.instance;
  }

  private static final class CreateAccountErrorCodeVerifier implements
        Internal.EnumVerifier {
    static final Internal.EnumVerifier instance = new CreateAccountErrorCodeVerifier();

    @Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber knows it, so 0 to 3 pass and 4 fails.
      return CreateAccountErrorCode.forNumber(number) != null;
    }
  };

  private final int value;

  private CreateAccountErrorCode(int value) {
    this.value = value;
  }

}
