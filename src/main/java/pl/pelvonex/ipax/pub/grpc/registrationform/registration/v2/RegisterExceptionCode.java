/*
 * Maps the registration error codes 0 through 7 to enum constants and back, for use with protobuf
 * lite. forNumber is the one lookup table: the value map and the verifier both call it, so an
 * unknown number gives null from the map and false from isInRange. UNRECOGNIZED, with -1, stands
 * for numbers outside that set, and getNumber refuses to return its number.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import com.google.protobuf.Internal;

public enum RegisterExceptionCode implements Internal.EnumLite {
   REGISTER_EXCEPTION_CODE_NOT_SET(0),
   REGISTER_EXCEPTION_CODE_SALESFORCE_MAX_RETRY_LIMIT(1),
   REGISTER_EXCEPTION_CODE_VALIDATION_ERROR(2),
   REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST(3),
   REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_WAITING_FOR_VERIFICATION(4),
   REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_VERIFIED(5),
   REGISTER_EXCEPTION_CODE_COUNTRY_PROHIBITED(6),
   REGISTER_EXCEPTION_CODE_CURRENCY_PROHIBITED(7),
   UNRECOGNIZED(-1);

   public static final int REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_VALUE = 3;
   public static final int REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_VERIFIED_VALUE = 5;
   public static final int REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST_WAITING_FOR_VERIFICATION_VALUE = 4;
   public static final int REGISTER_EXCEPTION_CODE_COUNTRY_PROHIBITED_VALUE = 6;
   public static final int REGISTER_EXCEPTION_CODE_CURRENCY_PROHIBITED_VALUE = 7;
   public static final int REGISTER_EXCEPTION_CODE_NOT_SET_VALUE = 0;
   public static final int REGISTER_EXCEPTION_CODE_SALESFORCE_MAX_RETRY_LIMIT_VALUE = 1;
   public static final int REGISTER_EXCEPTION_CODE_VALIDATION_ERROR_VALUE = 2;
   /**
    * Lets the protobuf lite runtime turn a wire number into a constant; because it calls
    * forNumber, unknown numbers come back as null rather than UNRECOGNIZED.
    */
   private static final Internal.EnumLiteMap<RegisterExceptionCode> internalValueMap = new Internal.EnumLiteMap<RegisterExceptionCode>() {
      @Override
      public RegisterExceptionCode findValueByNumber(int number) {
         return RegisterExceptionCode.forNumber(number);
      }
   };
   /**
    * The wire number; -1 is used only by UNRECOGNIZED, and getNumber never hands that value out.
    */
   private final int value;

   private RegisterExceptionCode(int value) {
      this.value = value;
   }

   /**
    * Returns null, not UNRECOGNIZED, for any number outside 0..7, for example 8 or -1, so a caller
    * that needs a constant must turn null into UNRECOGNIZED itself.
    */
   public static RegisterExceptionCode forNumber(int value) {
      switch(value) {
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

   public static Internal.EnumLiteMap<RegisterExceptionCode> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return RegisterExceptionCode.RegisterExceptionCodeVerifier.INSTANCE;
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED has no number that could be written back, so code that must keep an unknown
      // value should hold on to the raw int instead.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   @Deprecated
   public static RegisterExceptionCode valueOf(int value) {
      return forNumber(value);
   }

   private static final class RegisterExceptionCodeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new RegisterExceptionCode.RegisterExceptionCodeVerifier();

      @Override
      public boolean isInRange(int number) {
         // Accepts exactly 0 through 7; forNumber(-1) is null, so even UNRECOGNIZED's own -1
         // counts as out of range.
         return RegisterExceptionCode.forNumber(number) != null;
      }
   }
}
