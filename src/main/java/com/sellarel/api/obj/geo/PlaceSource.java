/*
 * Tags an address search source with its short code and resolves a code back to its source.
 */
package com.sellarel.api.obj.geo;

//== Source of Address Search
public enum PlaceSource {
    MapBox("MB"),
    Google ("G"),
    LclDb ("DB");

    private String sourceCd;

    PlaceSource(String cd){
        this.sourceCd = cd;
    }

    public String getSourceCd() {
        return sourceCd;
    }


    /**
     * Compares each constant's code to the argument, so an unknown or null code gives null rather
     * than an exception.
     */
    public static PlaceSource parseSourceCd(String sourceCd) {
        for (PlaceSource s : PlaceSource.values()) {
            if (s.sourceCd.equals(sourceCd)) {
                return s;
            }
        }
        return null;
    }

}
