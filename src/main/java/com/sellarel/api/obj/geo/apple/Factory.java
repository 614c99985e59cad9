/*
 * Converts Apple search results into Address objects through two overloads. The place path sets
 * the coordinate, the address string and an id, and picks a type of aeroway, poi or address; it
 * marks the result as lacking details. The address path copies every component, chooses the town
 * from locality or sublocality, maps geocode accuracy, and rebuilds the address string from the
 * formatted lines while dropping the country. It also derives an airport code from dependent
 * localities and can substitute placeholders for blank building or street values.
 */
package com.sellarel.api.obj.geo.apple;

import com.sellarel.api.obj.geo.Address;
import com.sellarel.api.obj.geo.LatLng;
import com.sellarel.api.redis.entity.PlacesApi;
import com.sellarel.driver.utils.GeocodeSource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Factory {
    /**
     * False, so the one-argument overload passes building and street through unchanged, nulls
     * included.
     */
    private static final boolean USE_PLACEHOLDER_BY_DEFAULT = false;
    private static final String EMPTY_PLACEHOLDER = ".";
    /**
     * Matches one pair of spaces; replaceAll collapses each non-overlapping pair, so "a  b"
     * becomes "a b".
     */
    private static Pattern doubleSpaceMatcher = Pattern.compile("  ");
    /**
     * Used with matches(), so the whole string must be three capitals followed by " Airport"; "ABC
     * Airport" gives group "ABC", while "Near ABC Airport" does not match.
     */
    private static Pattern airportMatcher = Pattern.compile("([A-Z]{3}) Airport");

    public static Address getAddress(ApplePlacesResult.ApplePlace applePlace)
    {
        Address address = new Address();

        // Without a location, the coordinate stays unset rather than being set to zero.
        if (applePlace.getLocation() != null) {
            address.setCoord(new LatLng(applePlace.getLocation().getLat(), applePlace.getLocation().getLng()));
        }

        address.setAddressString(applePlace.toAddressString());
        address.setOsmPlaceId(applePlace.toOsmPlaceId());

        // The airport test runs before the BUSINESS test, so a business whose address string
        // contains " Airport" is typed aeroway.
        if (address.getAddressString() != null && address.getAddressString().contains(" Airport")) {
            address.setType("aeroway");
        } else if ("BUSINESS".equals(applePlace.getType())) {
            address.setType("poi");
        } else {
            address.setType("address");
        }

        address.setSourceStr(PlacesApi.APPLE.name());
        // Place results are marked as lacking details; the AppleAddress overload sets this to
        // true.
        address.setDetails(false);

        return address;
    }
    
    public static Address getAddress(AppleAddressResult.AppleAddress appleAddress)
    {
        return getAddress(appleAddress, USE_PLACEHOLDER_BY_DEFAULT);
    }
    public static Address getAddress(AppleAddressResult.AppleAddress appleAddress, boolean usePlaceHolder)
    {
        Address address = new Address();
        
        if (appleAddress.getCenter() != null) {
            address.setCoord(appleAddress.getCenter().getLat(), appleAddress.getCenter().getLng());
        }
        
        if (appleAddress.getDisplayMapRegion() != null) {
            address.setBoundsSW(new LatLng(appleAddress.getDisplayMapRegion().getSouthLat(), appleAddress.getDisplayMapRegion().getWestLng()));
            address.setBoundsNE(new LatLng(appleAddress.getDisplayMapRegion().getNorthLat(), appleAddress.getDisplayMapRegion().getEastLng()));            
        }

        address.setDetails(true);
        // Building has no fallback name, so when placeholders are on, a blank value becomes ".". A
        // blank street falls back to the place name first.
        address.setBuilding(applyPlaceHolder(appleAddress.getSubThoroughfare(), null, usePlaceHolder));
        address.setStreet(applyPlaceHolder(appleAddress.getThoroughfare(), appleAddress.getName(), usePlaceHolder));

        // The sublocality becomes the town when the locality is missing or repeats the
        // administrative area; for example, locality "New York", area "New York" and sublocality
        // "Brooklyn" give town and suburb "Brooklyn".
        if (appleAddress.getSubLocality() != null && (
                appleAddress.getLocality() == null || 
                appleAddress.getLocality().equals(appleAddress.getAdministrativeArea())
                )) {
            
            address.setTown(appleAddress.getSubLocality());    
            if ("New York".equals(appleAddress.getLocality())) {
                address.setSuburb(appleAddress.getSubLocality());
            }
        } else {
            address.setTown(appleAddress.getLocality());
        }
        
        // Runs after both branches, so the rename applies whether the town came from the locality
        // or the sublocality.
        if ("New York City".equals(address.getTown())) {
            address.setTown("Manhattan");
        }
        
        address.setZip(appleAddress.getPostCode());
        address.setState(appleAddress.getAdministrativeArea());
        address.setStateCd(appleAddress.getAdministrativeAreaCode());
        address.setCountry(appleAddress.getCountry());
        address.setCountryCd(appleAddress.getCountryCode());
        
        try {
            // valueOf throws NullPointerException for a null name and IllegalArgumentException for
            // an unknown one. A known constant other than the three handled leaves accuracy unset.
            AppleAddressResult.GeocodeAccuracy geocodeAccuracy = AppleAddressResult.GeocodeAccuracy.valueOf(appleAddress.getGeocodeAccuracy());
            switch(geocodeAccuracy) {
                case ADDRESS_APPROXIMATE:
                    address.setAccuracy("interpolated");
                    break;
                case ADDRESS:
                case ADDRESS_PARCEL:
                    address.setAccuracy("rooftop");
                    break;
            }
        } catch (NullPointerException | IllegalArgumentException ex) {
            // An unrecognized accuracy is kept as its lower-cased text; a null one leaves accuracy
            // unset.
            if (appleAddress.getGeocodeAccuracy() != null) {
                address.setAccuracy(appleAddress.getGeocodeAccuracy().toLowerCase());
            }
        }
        // With no formatted lines, the address string and type are not set at all here.
        if (appleAddress.getFormattedAddressLines() != null && appleAddress.getFormattedAddressLines().size() > 0) {

            // a name that is not repeated in the address lines marks a named place
            boolean hasNamePart = appleAddress.getName() != null;
            StringBuilder builder = new StringBuilder();
            for (String part : appleAddress.getFormattedAddressLines()) {
                // Null lines and the line equal to the country are skipped, so the country never
                // appears in the built string.
                if (part == null || (address.getCountry() != null && part.equals(address.getCountry()))) {
                    continue;
                }
                
                if (hasNamePart && appleAddress.getName().equals(part)) {
                    hasNamePart = false;
                }
                
                
                if (builder.length() > 0) {
                    builder.append(", ");
                } 
                part = part.trim();
                part = doubleSpaceMatcher.matcher(part).replaceAll(" ");
                builder.append(part);
            }
            address.setAddressString(builder.toString());
            // Example: name "Blue Cafe" with lines "1 Main St", "Springfield" and the country
            // gives "1 Main St, Springfield", nameOfPlace "Blue Cafe" and type poi.
            if (hasNamePart) {
                address.setNameOfPlace(appleAddress.getName());
                address.setType("poi");
            } else {
                address.setType("address");
            }
        }

        // This check uses "Airport" without a leading space. The type becomes aeroway only when a
        // dependent locality yields a code, which overrides the poi or address type set above.
        if (address.getAddressString() != null && address.getAddressString().contains("Airport") && appleAddress.getDependentLocalities() != null) {
            for (String part: appleAddress.getDependentLocalities()) {
                Matcher matcher = airportMatcher.matcher(part);
                if (matcher.matches()) {
                    address.setAirportCd(matcher.group(1));
                    address.setType("aeroway");
                    break;
                }
            }
        }

        address.setSourceStr(PlacesApi.APPLE.name());
        // Only this overload records a geocode source; the place overload sets just the places
        // source.
        address.setGeocodeSourceStr(GeocodeSource.THIRDPARTY_AP.name()); 
        
        return address;
    }
    
    /**
     * With placeholders off, the value is returned as is, even if null. With them on, a blank
     * value is replaced by a non-blank name or else by ".", and a non-blank value is returned
     * untrimmed.
     */
    private static String applyPlaceHolder(String appleResult, String name, boolean usePlaceHolder) {
        if (!usePlaceHolder) {
            return appleResult;
        }
        
        if (appleResult == null || appleResult.trim().isEmpty()) {
            if (name == null || name.trim().isEmpty()) {
                return EMPTY_PLACEHOLDER;
            }
            return name;
        }
        return appleResult;
    } 
}
