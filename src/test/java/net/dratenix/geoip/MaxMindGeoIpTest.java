/*
 * Checks that a known public address resolves to country US and that non-address text gives empty.
 */
package net.dratenix.geoip;

import static org.junit.Assert.*;

import org.junit.Test;

public class MaxMindGeoIpTest {
    @Test
    public void locatesAddressesOnly() {
        // Needs the database file in the working directory.
        assertEquals("US", MaxMindGeoIp.locateAddress("8.8.8.8").get().getCountryIsoCode());
        assertFalse(MaxMindGeoIp.locateAddress("not an ip").isPresent());
    }
}
