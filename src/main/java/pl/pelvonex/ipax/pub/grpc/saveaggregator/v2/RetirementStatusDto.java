/*
 * Converts between the wire numbers 0 through 16 of the RetirementStatusDto protobuf enum and Java
 * constants, for protobuf lite code such as the status field of RetirementConfigurationDto.
 * forNumber is the one lookup table: the deprecated valueOf, the EnumLiteMap and the verifier all
 * delegate to it, so a new status needs a constant, a _VALUE field and a forNumber case kept in
 * step. Numbers with no case map to null, which callers like RetirementConfigurationDto.getStatus
 * turn into UNRECOGNIZED, and getNumber throws for UNRECOGNIZED.
 */
package pl.pelvonex.ipax.pub.grpc.saveaggregator.v2;

/**
 * Protobuf type {@code RetirementStatusDto}
 */
public enum RetirementStatusDto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RETIREMENT_STATUS_DTO_UNSPECIFIED = 0;</code>
   */
  RETIREMENT_STATUS_DTO_UNSPECIFIED(0),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_CAN_ACCESS = 1;</code>
   */
  RETIREMENT_STATUS_DTO_ON_REAL_CAN_ACCESS(1),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_CAN_CREATE = 2;</code>
   */
  RETIREMENT_STATUS_DTO_ON_REAL_CAN_CREATE(2),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_OTHER_REAL_CHANGE_ACCOUNT = 3;</code>
   */
  RETIREMENT_STATUS_DTO_ON_OTHER_REAL_CHANGE_ACCOUNT(3),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_DEMO_CHANGE_TO_REAL = 4;</code>
   */
  RETIREMENT_STATUS_DTO_ON_DEMO_CHANGE_TO_REAL(4),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_DEMO_CREATE_REAL = 5;</code>
   */
  RETIREMENT_STATUS_DTO_ON_DEMO_CREATE_REAL(5),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_TRIAL_ACCOUNT = 6;</code>
   */
  RETIREMENT_STATUS_DTO_ON_TRIAL_ACCOUNT(6),
  /**
   * <code>RETIREMENT_STATUS_DTO_REAL_INACTIVE = 7;</code>
   */
  RETIREMENT_STATUS_DTO_REAL_INACTIVE(7),
  /**
   * <code>RETIREMENT_STATUS_DTO_REAL_PENDING_VERIFICATION = 8;</code>
   */
  RETIREMENT_STATUS_DTO_REAL_PENDING_VERIFICATION(8),
  /**
   * <code>RETIREMENT_STATUS_DTO_NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY = 9;</code>
   */
  RETIREMENT_STATUS_DTO_NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY(9),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_ONBOARDING_IN_PROGRESS = 10;</code>
   */
  RETIREMENT_STATUS_DTO_ON_REAL_ONBOARDING_IN_PROGRESS(10),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS = 11;</code>
   */
  RETIREMENT_STATUS_DTO_ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS(11),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_RETURN_FULL_IN_PROGRESS = 12;</code>
   */
  RETIREMENT_STATUS_DTO_ON_REAL_RETURN_FULL_IN_PROGRESS(12),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_RETURN_PARTIAL_IN_PROGRESS = 13;</code>
   */
  RETIREMENT_STATUS_DTO_ON_REAL_RETURN_PARTIAL_IN_PROGRESS(13),
  /**
   * <code>RETIREMENT_STATUS_DTO_POLISH_INSTRUMENTS_GROUP_DISABLED = 14;</code>
   */
  RETIREMENT_STATUS_DTO_POLISH_INSTRUMENTS_GROUP_DISABLED(14),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION = 15;</code>
   */
  RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION(15),
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_ACCOUNT_CREATED = 16;</code>
   */
  RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_ACCOUNT_CREATED(16),
  /**
   * Not a wire value: forNumber never returns it and getNumber throws for it.
   * RetirementConfigurationDto.getStatus returns it when the stored number has no case. For
   * example, a status_ of 17 gives UNRECOGNIZED while getStatusValue still returns 17, so the raw
   * number survives even though no constant matches.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RETIREMENT_STATUS_DTO_UNSPECIFIED = 0;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_UNSPECIFIED_VALUE = 0;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_CAN_ACCESS = 1;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_REAL_CAN_ACCESS_VALUE = 1;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_CAN_CREATE = 2;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_REAL_CAN_CREATE_VALUE = 2;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_OTHER_REAL_CHANGE_ACCOUNT = 3;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_OTHER_REAL_CHANGE_ACCOUNT_VALUE = 3;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_DEMO_CHANGE_TO_REAL = 4;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_DEMO_CHANGE_TO_REAL_VALUE = 4;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_DEMO_CREATE_REAL = 5;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_DEMO_CREATE_REAL_VALUE = 5;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_TRIAL_ACCOUNT = 6;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_TRIAL_ACCOUNT_VALUE = 6;
  /**
   * <code>RETIREMENT_STATUS_DTO_REAL_INACTIVE = 7;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_REAL_INACTIVE_VALUE = 7;
  /**
   * <code>RETIREMENT_STATUS_DTO_REAL_PENDING_VERIFICATION = 8;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_REAL_PENDING_VERIFICATION_VALUE = 8;
  /**
   * <code>RETIREMENT_STATUS_DTO_NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY = 9;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY_VALUE = 9;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_ONBOARDING_IN_PROGRESS = 10;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_REAL_ONBOARDING_IN_PROGRESS_VALUE = 10;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS = 11;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS_VALUE = 11;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_RETURN_FULL_IN_PROGRESS = 12;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_REAL_RETURN_FULL_IN_PROGRESS_VALUE = 12;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_RETURN_PARTIAL_IN_PROGRESS = 13;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_REAL_RETURN_PARTIAL_IN_PROGRESS_VALUE = 13;
  /**
   * <code>RETIREMENT_STATUS_DTO_POLISH_INSTRUMENTS_GROUP_DISABLED = 14;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_POLISH_INSTRUMENTS_GROUP_DISABLED_VALUE = 14;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION = 15;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION_VALUE = 15;
  /**
   * <code>RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_ACCOUNT_CREATED = 16;</code>
   */
  public static final int RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_ACCOUNT_CREATED_VALUE = 16;


  /**
   * Returns the wire number given to the constructor, for example 9 for
   * RETIREMENT_STATUS_DTO_NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY.
   */
  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED throws instead of yielding -1, so
    // RetirementConfigurationDto.setStatus(UNRECOGNIZED), which stores value.getNumber(), fails
    // here rather than writing -1 into status_.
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
  public static RetirementStatusDto valueOf(int value) {
    // Same lookup as forNumber, including null for unknown numbers; this int overload is separate
    // from the enum's built-in valueOf(String), which looks up by constant name.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static RetirementStatusDto forNumber(int value) {
    // Maps a wire number to its constant by exact match. Any negative number such as -1, and any
    // number from 17 upward, falls to the default and yields null rather than UNRECOGNIZED, so
    // callers must handle null.
    switch (value) {
      // 0 is also the value of an int field that was never set, so a RetirementConfigurationDto
      // whose status_ was never assigned, or was cleared, reads back as this constant.
      case 0: return RETIREMENT_STATUS_DTO_UNSPECIFIED;
      case 1: return RETIREMENT_STATUS_DTO_ON_REAL_CAN_ACCESS;
      case 2: return RETIREMENT_STATUS_DTO_ON_REAL_CAN_CREATE;
      case 3: return RETIREMENT_STATUS_DTO_ON_OTHER_REAL_CHANGE_ACCOUNT;
      case 4: return RETIREMENT_STATUS_DTO_ON_DEMO_CHANGE_TO_REAL;
      case 5: return RETIREMENT_STATUS_DTO_ON_DEMO_CREATE_REAL;
      case 6: return RETIREMENT_STATUS_DTO_ON_TRIAL_ACCOUNT;
      case 7: return RETIREMENT_STATUS_DTO_REAL_INACTIVE;
      case 8: return RETIREMENT_STATUS_DTO_REAL_PENDING_VERIFICATION;
      case 9: return RETIREMENT_STATUS_DTO_NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY;
      case 10: return RETIREMENT_STATUS_DTO_ON_REAL_ONBOARDING_IN_PROGRESS;
      case 11: return RETIREMENT_STATUS_DTO_ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS;
      case 12: return RETIREMENT_STATUS_DTO_ON_REAL_RETURN_FULL_IN_PROGRESS;
      case 13: return RETIREMENT_STATUS_DTO_ON_REAL_RETURN_PARTIAL_IN_PROGRESS;
      case 14: return RETIREMENT_STATUS_DTO_POLISH_INSTRUMENTS_GROUP_DISABLED;
      case 15: return RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION;
      case 16: return RETIREMENT_STATUS_DTO_ON_REAL_TRANSFER_ACCOUNT_CREATED;
      default: return null;
    }
  }

  /**
   * Exposes forNumber to the protobuf runtime as an EnumLiteMap; findValueByNumber gives the same
   * null for unknown numbers.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<RetirementStatusDto>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Created once during class initialization and shared by every caller; it holds no state of its
   * own.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      RetirementStatusDto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<RetirementStatusDto>() {
          @java.lang.Override
          public RetirementStatusDto findValueByNumber(int number) {
            return RetirementStatusDto.forNumber(number);
          }
        };

  /**
   * Returns the shared verifier, whose isInRange is true exactly when forNumber knows the number:
   * 0 through 16 pass, while -1 and 17 fail.
   */
  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return RetirementStatusDtoVerifier.INSTANCE;
  }

  private static final class RetirementStatusDtoVerifier implements 
      com.google.protobuf.Internal.EnumVerifier { 
         /**
          * One stateless instance serves all callers.
          */
         static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new RetirementStatusDtoVerifier();
         @java.lang.Override
         public boolean isInRange(int number) {
           return RetirementStatusDto.forNumber(number) != null;
         }
       };
  
  /**
   * Wire number fixed at construction; it is -1 only for UNRECOGNIZED, which getNumber never
   * reveals.
   */
  private final int value;

  /**
   * Each constant passes its wire number here once. Two constants with the same number could not
   * both be listed in forNumber's switch, because its case labels must be distinct.
   */
  private RetirementStatusDto(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:RetirementStatusDto)
}
