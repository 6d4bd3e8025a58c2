/*
 * Answers each unary locate request by looking up the requested address and copying the found
 * location's fields into the response as strings; an address with no location gets an empty
 * response whose fields keep their default values.
 */
package net.dratenix.geoip.service;

import io.grpc.stub.StreamObserver;

import java.util.Optional;

import net.dratenix.geoip.GeoLocation;
import net.dratenix.geoip.MaxMindGeoIp;
import net.dratenix.geoip.protobuf.LocateIpRequest;
import net.dratenix.geoip.protobuf.LocateIpResponse;
import net.dratenix.geoip.protobuf.LocateIpServiceGrpc;

public class LocateIpImpl extends LocateIpServiceGrpc.LocateIpServiceImplBase {
    @Override
    public void locateIp(LocateIpRequest request, StreamObserver<LocateIpResponse> responseObserver) {
        LocateIpResponse response = mapResponse(request);
        responseObserver.onNext(response);
        responseObserver.onCompleted();
    }

    private LocateIpResponse mapResponse(LocateIpRequest request) {
        Optional<GeoLocation> geolocation = MaxMindGeoIp.locateAddress(request.getIpAddress());
        LocateIpResponse.Builder responseBuilder = LocateIpResponse.newBuilder();

        geolocation.ifPresent(loc -> {
            // Concatenating with an empty string turns each value, numbers or null included, into
            // text, so a null field becomes the string "null" rather than failing the builder's
            // null check.
            responseBuilder.setCap("" + loc.getPostalCode())
                    .setCity("" + loc.getCity())
                    .setContinent("" + loc.getContinent())
                    .setCountryCode("" + loc.getCountryIsoCode())
                    .setCountryName("" + loc.getCountry())
                    .setLatitude("" + loc.getLatitude())
                    .setLongitude("" + loc.getLongitude());
        });

        return responseBuilder.build();
    }
}
