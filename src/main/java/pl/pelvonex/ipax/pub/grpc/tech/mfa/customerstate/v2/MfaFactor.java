package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

/**
 * Factor kinds with their wire numbers 0 to 4. Zero is what an unset field of this type reads as,
 * so it names the undetermined case.
 */
public enum MfaFactor
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>MFA_FACTOR_UNDETERMINED = 0;</code>
   */
  MFA_FACTOR_UNDETERMINED(0),
  /**
   * <code>MFA_FACTOR_SMS = 1;</code>
   */
  MFA_FACTOR_SMS(1),
  /**
   * <code>MFA_FACTOR_EMAIL = 2;</code>
   */
  MFA_FACTOR_EMAIL(2),
  /**
   * <code>MFA_FACTOR_TOTP = 3;</code>
   */
  MFA_FACTOR_TOTP(3),
  /**
   * <code>MFA_FACTOR_DISABLED = 4;</code>
   */
  MFA_FACTOR_DISABLED(4),
  /**
   * Stands for a number this build does not know, and it has no wire number of its own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MFA_FACTOR_UNDETERMINED = 0;</code>
   */
  public static final int MFA_FACTOR_UNDETERMINED_VALUE = 0;
  /**
   * <code>MFA_FACTOR_SMS = 1;</code>
   */
  public static final int MFA_FACTOR_SMS_VALUE = 1;
  /**
   * <code>MFA_FACTOR_EMAIL = 2;</code>
   */
  public static final int MFA_FACTOR_EMAIL_VALUE = 2;
  /**
   * <code>MFA_FACTOR_TOTP = 3;</code>
   */
  public static final int MFA_FACTOR_TOTP_VALUE = 3;
  /**
   * <code>MFA_FACTOR_DISABLED = 4;</code>
   */
  public static final int MFA_FACTOR_DISABLED_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    // An unknown entry throws here instead of reporting -1.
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
  public static MfaFactor valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MfaFactor forNumber(int value) {
    // A number outside 0 to 4, such as 5, gives null rather than UNRECOGNIZED.
    switch (value) {
      case 0: return MFA_FACTOR_UNDETERMINED;
      case 1: return MFA_FACTOR_SMS;
      case 2: return MFA_FACTOR_EMAIL;
      case 3: return MFA_FACTOR_TOTP;
      case 4: return MFA_FACTOR_DISABLED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MfaFactor>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MfaFactor> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MfaFactor>() {
          @java.lang.Override
          public MfaFactor findValueByNumber(int number) {
            return MfaFactor.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return MfaFactorVerifier.INSTANCE;
  }

  private static final class MfaFactorVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new MfaFactorVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // True only for 0 through 4, the numbers that forNumber maps.
      return MfaFactor.forNumber(number) != null;
    }
  };

  private final int value;

  private MfaFactor(int value) {
    this.value = value;
  }
}
