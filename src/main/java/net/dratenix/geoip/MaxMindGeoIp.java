/*
 * Looks up an IP address string in a local city database, returning a location when the text is an
 * address with a record, otherwise empty.
 */
package net.dratenix.geoip;

import com.google.common.net.InetAddresses;
import com.maxmind.geoip2.DatabaseReader;

import java.io.File;
import java.util.Optional;

public class MaxMindGeoIp {
    /**
     * Opened on first lookup and reused by later calls; the synchronized method guards it.
     */
    private static DatabaseReader reader;

    public static synchronized Optional<GeoLocation> locateAddress(String ipAddress) {
        try {
            // Relative path, resolved against the working directory.
            if (reader == null) reader = new DatabaseReader.Builder(new File("GeoLite2-City.mmdb")).build();
            // Non-address text returns empty before the reader is used.
            return InetAddresses.isInetAddress(ipAddress)
                    ? reader.tryCity(InetAddresses.forString(ipAddress)).map(GeoLocation::new) : Optional.empty();
        } catch (Exception e) {
            // Any failure, including a missing database file, becomes an unchecked exception, not
            // an empty result.
            throw new IllegalStateException(e);
        }
    }
}
