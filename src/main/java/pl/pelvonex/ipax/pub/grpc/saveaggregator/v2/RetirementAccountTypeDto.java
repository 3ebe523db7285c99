package pl.pelvonex.ipax.pub.grpc.saveaggregator.v2;

/**
 * <summary>Retirement account types</summary>
 * Protobuf type {@code RetirementAccountTypeDto}
 */
public enum RetirementAccountTypeDto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RETIREMENT_ACCOUNT_TYPE_DTO_UNSPECIFIED = 0;</code>
   */
  RETIREMENT_ACCOUNT_TYPE_DTO_UNSPECIFIED(0),
  /**
   * <code>RETIREMENT_ACCOUNT_TYPE_DTO_IKE = 1;</code>
   */
  RETIREMENT_ACCOUNT_TYPE_DTO_IKE(1),
  /**
   * <code>RETIREMENT_ACCOUNT_TYPE_DTO_IKZE = 2;</code>
   */
  RETIREMENT_ACCOUNT_TYPE_DTO_IKZE(2),
  /**
   * <code>RETIREMENT_ACCOUNT_TYPE_DTO_ISA = 3;</code>
   */
  RETIREMENT_ACCOUNT_TYPE_DTO_ISA(3),
  /**
   * <code>RETIREMENT_ACCOUNT_TYPE_DTO_PEA = 4;</code>
   */
  RETIREMENT_ACCOUNT_TYPE_DTO_PEA(4),
  /**
   * Stands for any wire number that has no constant here, such as 7. A message's getType returns
   * it, while getTypeValue still gives the raw 7. It is never returned by forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RETIREMENT_ACCOUNT_TYPE_DTO_UNSPECIFIED = 0;</code>
   */
  public static final int RETIREMENT_ACCOUNT_TYPE_DTO_UNSPECIFIED_VALUE = 0;
  /**
   * <code>RETIREMENT_ACCOUNT_TYPE_DTO_IKE = 1;</code>
   */
  public static final int RETIREMENT_ACCOUNT_TYPE_DTO_IKE_VALUE = 1;
  /**
   * <code>RETIREMENT_ACCOUNT_TYPE_DTO_IKZE = 2;</code>
   */
  public static final int RETIREMENT_ACCOUNT_TYPE_DTO_IKZE_VALUE = 2;
  /**
   * <code>RETIREMENT_ACCOUNT_TYPE_DTO_ISA = 3;</code>
   */
  public static final int RETIREMENT_ACCOUNT_TYPE_DTO_ISA_VALUE = 3;
  /**
   * <code>RETIREMENT_ACCOUNT_TYPE_DTO_PEA = 4;</code>
   */
  public static final int RETIREMENT_ACCOUNT_TYPE_DTO_PEA_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no number, so a setter that calls getNumber on it throws here. An unknown
    // number can only be kept as the raw int.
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
  public static RetirementAccountTypeDto valueOf(int value) {
    // Same lookup as forNumber, taking a wire number rather than a constant name.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static RetirementAccountTypeDto forNumber(int value) {
    // Returns null for any number without a case, including -1; getType turns that null into
    // UNRECOGNIZED. A new constant needs a case here too, or it reads as unknown.
    switch (value) {
      case 0: return RETIREMENT_ACCOUNT_TYPE_DTO_UNSPECIFIED;
      case 1: return RETIREMENT_ACCOUNT_TYPE_DTO_IKE;
      case 2: return RETIREMENT_ACCOUNT_TYPE_DTO_IKZE;
      case 3: return RETIREMENT_ACCOUNT_TYPE_DTO_ISA;
      case 4: return RETIREMENT_ACCOUNT_TYPE_DTO_PEA;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<RetirementAccountTypeDto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      RetirementAccountTypeDto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<RetirementAccountTypeDto>() {
          @java.lang.Override
          public RetirementAccountTypeDto findValueByNumber(int number) {
            return RetirementAccountTypeDto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return RetirementAccountTypeDtoVerifier.INSTANCE;
  }

  private static final class RetirementAccountTypeDtoVerifier implements 
      com.google.protobuf.Internal.EnumVerifier { 
         static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new RetirementAccountTypeDtoVerifier();
         @java.lang.Override
         public boolean isInRange(int number) {
           // True only for 0 through 4, the numbers with a case in forNumber; 5 gives false.
           return RetirementAccountTypeDto.forNumber(number) != null;
         }
       };
  
  private final int value;

  private RetirementAccountTypeDto(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:RetirementAccountTypeDto)
}
