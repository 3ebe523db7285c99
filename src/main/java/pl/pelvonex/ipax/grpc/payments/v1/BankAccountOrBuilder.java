package pl.pelvonex.ipax.grpc.payments.v1;

/**
 * Declares no members of its own, so callers see only MessageLiteOrBuilder methods.
 */
public interface BankAccountOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * from builder calls; type assumed
   * </pre>
   *
   * <code>string bankAccountId = 1;</code>
   * @return The bankAccountId.
   */
  java.lang.String getBankAccountId();
  /**
   * <pre>
   * from builder calls; type assumed
   * </pre>
   *
   * <code>string bankAccountId = 1;</code>
   * @return The bytes for bankAccountId.
   */
  com.google.protobuf.ByteString
      getBankAccountIdBytes();

  /**
   * <pre>
   * from builder calls; type assumed
   * </pre>
   *
   * <code>string bankAccountNumber = 2;</code>
   * @return The bankAccountNumber.
   */
  java.lang.String getBankAccountNumber();
  /**
   * <pre>
   * from builder calls; type assumed
   * </pre>
   *
   * <code>string bankAccountNumber = 2;</code>
   * @return The bytes for bankAccountNumber.
   */
  com.google.protobuf.ByteString
      getBankAccountNumberBytes();

  /**
   * <pre>
   * from builder calls; type assumed
   * </pre>
   *
   * <code>string bankName = 3;</code>
   * @return The bankName.
   */
  java.lang.String getBankName();
  /**
   * <pre>
   * from builder calls; type assumed
   * </pre>
   *
   * <code>string bankName = 3;</code>
   * @return The bytes for bankName.
   */
  com.google.protobuf.ByteString
      getBankNameBytes();
}
