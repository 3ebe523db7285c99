/*
 * Lists the error codes an FX error message can carry, each tied to a fixed wire number from 0 to
 * 6. forNumber maps numbers back to constants and returns null for anything else, and
 * FxError.getErrorCode turns that null into UNRECOGNIZED. The value map and the verifier both
 * delegate to forNumber, so they agree on which numbers are known.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public enum FxErrorCode
    implements com.google.protobuf.Internal.EnumLite {
  FX_ERROR_CODE_NOT_SET(0),
  FX_ERROR_CODE_NOT_ENOUGH_FUNDS(1),
  FX_ERROR_CODE_INVALID_SOURCE_AMOUNT(2),
  FX_ERROR_CODE_INVALID_TARGET_AMOUNT(3),
  FX_ERROR_CODE_PROVIDER_ERROR(4),
  FX_ERROR_CODE_PROVIDER_NOT_AVAILABLE(5),
  FX_ERROR_CODE_BLOCKED_CUSTOMER(6),
  /**
   * UNRECOGNIZED holds -1 but has no wire number of its own, so getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int FX_ERROR_CODE_NOT_SET_VALUE = 0;
  public static final int FX_ERROR_CODE_NOT_ENOUGH_FUNDS_VALUE = 1;
  public static final int FX_ERROR_CODE_INVALID_SOURCE_AMOUNT_VALUE = 2;
  public static final int FX_ERROR_CODE_INVALID_TARGET_AMOUNT_VALUE = 3;
  public static final int FX_ERROR_CODE_PROVIDER_ERROR_VALUE = 4;
  public static final int FX_ERROR_CODE_PROVIDER_NOT_AVAILABLE_VALUE = 5;
  public static final int FX_ERROR_CODE_BLOCKED_CUSTOMER_VALUE = 6;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED stands for a number this enum doesn't know, so there is nothing to return here;
    // the raw value is still available from FxError.getErrorCodeValue.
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
  public static FxErrorCode valueOf(int value) {
    return forNumber(value);
  }

  public static FxErrorCode forNumber(int value) {
    switch (value) {
      case 0: return FX_ERROR_CODE_NOT_SET;
      case 1: return FX_ERROR_CODE_NOT_ENOUGH_FUNDS;
      case 2: return FX_ERROR_CODE_INVALID_SOURCE_AMOUNT;
      case 3: return FX_ERROR_CODE_INVALID_TARGET_AMOUNT;
      case 4: return FX_ERROR_CODE_PROVIDER_ERROR;
      case 5: return FX_ERROR_CODE_PROVIDER_NOT_AVAILABLE;
      case 6: return FX_ERROR_CODE_BLOCKED_CUSTOMER;
      // Any number outside 0 to 6, such as 7 or -1, yields null, even though UNRECOGNIZED holds
      // -1.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<FxErrorCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * This lookup table is handed to the protobuf runtime, and it resolves numbers exactly as
   * forNumber does.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      FxErrorCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<FxErrorCode>() {
          @java.lang.Override
          public FxErrorCode findValueByNumber(int number) {
            return FxErrorCode.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return FxErrorCodeVerifier.INSTANCE;
  }

  private static final class FxErrorCodeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new FxErrorCodeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range only when forNumber knows it, so 6 passes and 7 fails.
            return FxErrorCode.forNumber(number) != null;
          }
        };

  private final int value;

  private FxErrorCode(int value) {
    this.value = value;
  }

}
