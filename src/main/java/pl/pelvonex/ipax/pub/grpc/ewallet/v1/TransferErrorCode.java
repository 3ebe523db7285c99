/*
 * Maps the numeric wire values 0 to 5 of transfer error codes to enum constants for the protobuf
 * lite runtime, and back again. forNumber is the one lookup: valueOf, the value map and the range
 * verifier all call it, so a change to its switch changes every path at once. Numbers outside 0 to
 * 5 have no constant and come back as null. UNRECOGNIZED stands for such numbers on the Java side
 * but has no number of its own that can be read.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public enum TransferErrorCode implements com.google.protobuf.Internal.EnumLite {
  TRANSFER_ERROR_CODE_NOT_SET(0),
  TRANSFER_ERROR_CODE_PROVIDER_ERROR(1),
  TRANSFER_ERROR_CODE_NOT_ENOUGH_FUNDS(2),
  TRANSFER_ERROR_CODE_BAD_REQUEST(3),
  TRANSFER_ERROR_CODE_PROVIDER_NOT_AVAILABLE(4),
  TRANSFER_ERROR_CODE_BLOCKED_CUSTOMER(5),
  /**
   * forNumber never returns this constant. Its -1 is a placeholder that getNumber refuses to
   * expose.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int TRANSFER_ERROR_CODE_NOT_SET_VALUE = 0;
  public static final int TRANSFER_ERROR_CODE_PROVIDER_ERROR_VALUE = 1;
  public static final int TRANSFER_ERROR_CODE_NOT_ENOUGH_FUNDS_VALUE = 2;
  public static final int TRANSFER_ERROR_CODE_BAD_REQUEST_VALUE = 3;
  public static final int TRANSFER_ERROR_CODE_PROVIDER_NOT_AVAILABLE_VALUE = 4;
  public static final int TRANSFER_ERROR_CODE_BLOCKED_CUSTOMER_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
    // Throwing here keeps the -1 placeholder from being written out as if it were a real code.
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
  public static TransferErrorCode valueOf(int value) {
    return forNumber(value);
  }

  public static TransferErrorCode forNumber(int value) {
    switch (value) {
      case 0: return TRANSFER_ERROR_CODE_NOT_SET;
      case 1: return TRANSFER_ERROR_CODE_PROVIDER_ERROR;
      case 2: return TRANSFER_ERROR_CODE_NOT_ENOUGH_FUNDS;
      case 3: return TRANSFER_ERROR_CODE_BAD_REQUEST;
      case 4: return TRANSFER_ERROR_CODE_PROVIDER_NOT_AVAILABLE;
      case 5: return TRANSFER_ERROR_CODE_BLOCKED_CUSTOMER;
      // Any other number, such as 6 or -1, yields null rather than UNRECOGNIZED, so callers must
      // check for null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TransferErrorCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Defers to forNumber so that runtime lookups by number give the same answers as direct calls.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TransferErrorCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TransferErrorCode>() {
          @java.lang.Override
          public TransferErrorCode findValueByNumber(int number) {
            return TransferErrorCode.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return TransferErrorCodeVerifier.INSTANCE;
  }

  private static final class TransferErrorCodeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TransferErrorCodeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True only for 0 to 5. For example, 6 gives null from forNumber and so is out of
            // range, and so is -1.
            return TransferErrorCode.forNumber(number) != null;
          }
        };

  /**
   * Holds the wire number passed in by each constant's declaration.
   */
  private final int value;

  private TransferErrorCode(int value) {
    this.value = value;
  }
}
