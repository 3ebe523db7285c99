// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// TrustedDevicesService (the authentication module's trusted-device step after a two-factor login):
// the devices each user has trusted while the server runs, up to the data file's limit. The tree's
// copies of its messages keep no setters, so its answers are written on the wire.
package localserver;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceRequest;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceResponse;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceSuccessResponse;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.GetTrustedDevicesRequest;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.GetTrustedDevicesResponse;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesError;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesServiceGrpc;

final class IpaxTrustedDevices extends TrustedDevicesServiceGrpc.TrustedDevicesServiceImplBase {
    private final LocalServer server;
    /** Each user's trusted devices, by login. */
    private final Map<String, List<AddTrustedDeviceRequest>> devices = new ConcurrentHashMap<>();

    IpaxTrustedDevices(LocalServer server) {
        this.server = server;
    }

    /** The tree's copy of the service base keeps no bindService(), so the two calls are bound by hand. */
    @Override
    public ServerServiceDefinition bindService() {
        return ServerServiceDefinition.builder(TrustedDevicesServiceGrpc.getServiceDescriptor().getName())
            .addMethod(TrustedDevicesServiceGrpc.getGetTrustedDevicesMethod(), ServerCalls.asyncUnaryCall(this::getTrustedDevices))
            .addMethod(TrustedDevicesServiceGrpc.getAddTrustedDeviceMethod(), ServerCalls.asyncUnaryCall(this::addTrustedDevice))
            .build();
    }

    @Override
    public void getTrustedDevices(GetTrustedDevicesRequest request, StreamObserver<GetTrustedDevicesResponse> response) {
        List<AddTrustedDeviceRequest> trusted = devices(Ipax.GRANT.get().user());
        Wire success = new Wire();
        trusted.forEach(device -> success.message(1, new Wire().text(4, device.getOperatingSystem())));
        success.number(2, trusted.size()).number(3, server.data.trustedDeviceLimit);
        response.onNext(new Wire().message(1, success).as(GetTrustedDevicesResponse::parseFrom));
        response.onCompleted();
    }

    /** Trusts the device, or replaces the entry of the same fingerprint; refused once the limit is reached. */
    @Override
    public void addTrustedDevice(AddTrustedDeviceRequest request, StreamObserver<AddTrustedDeviceResponse> response) {
        List<AddTrustedDeviceRequest> trusted = devices(Ipax.GRANT.get().user());
        AddTrustedDeviceResponse.Builder answer = AddTrustedDeviceResponse.newBuilder();
        synchronized (trusted) {
            trusted.removeIf(device -> device.getFingerprint().equals(request.getFingerprint()));
            if (trusted.size() >= server.data.trustedDeviceLimit) {
                TrustedDevicesErrorResponse error = new Wire().number(1, TrustedDevicesError.TRUSTED_DEVICES_ERROR_LIMIT_REACHED.getNumber())
                    .text(2, "Trusted device limit reached").as(TrustedDevicesErrorResponse::parseFrom);
                answer.setErrorResponse(error);
            } else {
                trusted.add(request);
                answer.setSuccessResponse(AddTrustedDeviceSuccessResponse.getDefaultInstance());
            }
        }
        response.onNext(answer.build());
        response.onCompleted();
    }

    private List<AddTrustedDeviceRequest> devices(Data.User user) {
        return devices.computeIfAbsent(user.login, login -> new CopyOnWriteArrayList<>());
    }
}
