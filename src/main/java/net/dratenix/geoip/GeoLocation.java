/*
 * Wraps one city lookup result and gives its postal code, city, continent, country and coordinates
 * as plain getters, each reading through the nested response objects.
 */
package net.dratenix.geoip;

import com.maxmind.geoip2.model.CityResponse;

public class GeoLocation {
    private final CityResponse city;

    /**
     * Package-private, so only code in this package can build one; the lookup class wraps each
     * found record here.
     */
    GeoLocation(CityResponse city) { this.city = city; }

    public String getPostalCode() { return city.getPostal().getCode(); }
    public String getCity() { return city.getCity().getName(); }
    public String getContinent() { return city.getContinent().getName(); }
    public String getCountryIsoCode() { return city.getCountry().getIsoCode(); }
    public String getCountry() { return city.getCountry().getName(); }
    /**
     * Boxed Double, so callers must allow for a null coordinate.
     */
    public Double getLatitude() { return city.getLocation().getLatitude(); }
    public Double getLongitude() { return city.getLocation().getLongitude(); }
}
