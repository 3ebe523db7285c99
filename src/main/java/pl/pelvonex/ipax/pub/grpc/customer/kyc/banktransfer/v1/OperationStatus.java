/*
 * Maps operation status wire numbers 0 to 3 onto enum constants, and reserves UNRECOGNIZED for
 * numbers outside that set. The value map and the verifier both delegate to forNumber, so it is
 * the one place that decides which numbers are known. getNumber gives back the stored number,
 * except for UNRECOGNIZED, which has none to give.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

import com.google.protobuf.Internal;

public enum OperationStatus
    implements Internal.EnumLite {
  OPERATION_STATUS_NOT_SET(0),
  OPERATION_STATUS_OK(1),
  OPERATION_STATUS_VALIDATION_ERROR(2),
  OPERATION_STATUS_APPLICATION_ERROR(3),
  /**
   * forNumber never returns this constant, and getNumber refuses to report its -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * These constants repeat the constructor numbers as compile-time ints, so switch statements can
   * use them.
   */
  public static final int OPERATION_STATUS_NOT_SET_VALUE = 0;
  public static final int OPERATION_STATUS_OK_VALUE = 1;
  public static final int OPERATION_STATUS_VALIDATION_ERROR_VALUE = 2;
  public static final int OPERATION_STATUS_APPLICATION_ERROR_VALUE = 3;


  /**
   * OPERATION_STATUS_OK gives 1, while UNRECOGNIZED throws IllegalArgumentException instead of
   * exposing -1.
   */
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
  public static OperationStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(2) gives OPERATION_STATUS_VALIDATION_ERROR, while forNumber(7) or forNumber(-1)
   * gives null, so callers must handle null.
   */
  public static OperationStatus forNumber(int value) {
    switch (value) {
      case 0: return OPERATION_STATUS_NOT_SET;
      case 1: return OPERATION_STATUS_OK;
      case 2: return OPERATION_STATUS_VALIDATION_ERROR;
      case 3: return OPERATION_STATUS_APPLICATION_ERROR;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<OperationStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      OperationStatus> internalValueMap =
        new Internal.EnumLiteMap<OperationStatus>() {
          public OperationStatus findValueByNumber(int number) {
            return OperationStatus.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return OperationStatusVerifier.instance;
  }

  /**
   * isInRange(3) is true and isInRange(4) is false, because forNumber returns null for 4.
   */
  private static final class OperationStatusVerifier implements 
           Internal.EnumVerifier {
    static final Internal.EnumVerifier           instance = new OperationStatusVerifier();
    public boolean isInRange(int number) {
      return OperationStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private OperationStatus(int value) {
    this.value = value;
  }

}
