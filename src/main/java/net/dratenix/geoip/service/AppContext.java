/*
 * Runs a gRPC IP-location server on a fixed port and gives callers blocking client stubs that
 * reach that server on localhost through one shared plaintext channel.
 */
package net.dratenix.geoip.service;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.ServerBuilder;
import net.dratenix.geoip.protobuf.LocateIpServiceGrpc;

public class AppContext {
    private AppContext() { }

    public static final int LOCATE_IP_SERVICE_PORT = 2000;

    /**
     * Created once at class load and shared by all stubs; plaintext, so the server must not
     * require TLS.
     */
    private final static ManagedChannel locateIpChannel = ManagedChannelBuilder
            .forAddress("localhost", LOCATE_IP_SERVICE_PORT)
            .userAgent("Some Strange User Agent")
            .usePlaintext()
            .build();

    public static LocateIpServiceGrpc.LocateIpServiceBlockingStub locateIpService() {
        return LocateIpServiceGrpc.newBlockingStub(locateIpChannel);
    }

    public static void main(String[] args) throws Exception {
        ServerBuilder.forPort(LOCATE_IP_SERVICE_PORT).addService(new LocateIpImpl()).build().start().awaitTermination();
    }
}
