/*
 * Interface adding no methods to MessageLiteOrBuilder; SmsWithCaptchaRequest and its Builder both
 * implement it.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SmsWithCaptchaRequestOrBuilder extends
    MessageLiteOrBuilder {
}
