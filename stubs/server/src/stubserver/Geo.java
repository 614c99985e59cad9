// Stand-in for the geo services the app uses (Google Maps web APIs, the geoservice geocoder, the route server, the company's address servlets; not the real ones), over a small built-in gazetteer.
package stubserver;

import com.google.gson.JsonObject;
import com.sellarel.api.obj.geo.Address;
import com.sellarel.api.obj.geo.LatLng;
import com.sellarel.ws.obj.*;
import com.sellarel.ws.obj.Ws_Base.ErrorType;
import com.sellarel.ws.obj.airport.*;
import com.sellarel.ws.obj.car.Ws_CarGps;
import com.sellarel.ws.obj.flight.Ws_ScheduledFlight;
import com.sellarel.ws.obj.flight.Ws_ScheduledFlightList;
import com.sellarel.ws.obj.geo.*;
import com.sellarel.ws.obj.param.Ws_CheckFlightParam;
import com.sellarel.ws.obj.param.Ws_ETAMatrixParam;
import com.sellarel.ws.obj.param.Ws_GetTerminalByGpsParam;
import com.sellarel.ws.obj.param.Ws_ParamLatLng;

import java.util.*;

import static stubserver.Data.j;
import static stubserver.Data.make;
import static stubserver.StubServer.fail;

final class Geo {
    /** One gazetteer entry: a place (id P<n>) or an airport (id A<code>). */
    static final class Place {
        String id, name, building, street, city, state, zip, county, airport;
        int zone;
        double lat, lon;
        final Map<String, double[]> terminals = new LinkedHashMap<>();

        String formatted() {
            return airport != null ? Data.fmt("%s (%s), %s, %s %s, USA", name, airport, city, state, zip) : Data.fmt("%s %s, %s, %s %s, USA", building, street, city, state, zip);
        }

        String town() {
            return Data.fmt("%s, %s %s, USA", city, state, zip);
        }

        String text() {
            return norm(String.join(" ", name, Objects.toString(building, ""), Objects.toString(street, ""), city, state, zip, Objects.toString(airport, "")));
        }
    }

    private final StubServer s;
    final List<Place> places = new ArrayList<>();
    private int googleUsage;

    Geo(StubServer s) {
        this.s = s;
        for (int i = 0; i < Data.PLACES.length; i++) {
            String[] r = Data.row(Data.PLACES[i]);
            Place p = place("P" + (i + 1), r[0], r[3], r[4], r[5], r[6], r[7], r[8], r[9]);
            p.building = r[1];
            p.street = r[2];
        }
        for (String a : Data.AIRPORTS) {
            String[] r = Data.row(a);
            Place p = place("A" + r[0], r[1], r[2], r[3], r[4], r[2] + " County", r[5], r[6], r[7]);
            p.airport = r[0];
            for (String t : r[8].split(";")) p.terminals.put(t.split(":")[0], point(t.substring(t.indexOf(':') + 1).replace(':', ',')));
        }
        rpc();
        rest();
    }

    private Place place(String id, String name, String city, String state, String zip, String county, String zone, String lat, String lon) {
        Place p = new Place();
        p.id = id;
        p.name = name;
        p.city = city;
        p.state = state;
        p.zip = zip;
        p.county = county;
        p.zone = Integer.parseInt(zone);
        p.lat = Data.d(lat);
        p.lon = Data.d(lon);
        places.add(p);
        return p;
    }

    static String norm(String q) {
        return (" " + q.toLowerCase(Locale.US).replaceAll("[^a-z0-9 ]", " ") + " ").replace(" avenue ", " ave ").replace(" street ", " st ")
                .replace(" east ", " e ").replace(" west ", " w ").replace(" fifth ", " 5th ").replaceAll("\\s+", " ");
    }

    /** Places whose text holds every word of q; nearest to near first when given. */
    List<Place> search(String q, double[] near) {
        List<Place> out = new ArrayList<>();
        String[] words = norm(q == null ? "" : q).trim().split(" ");
        if (words[0].isEmpty()) return out;
        for (Place p : places) {
            boolean all = true;
            for (String w : words) all &= p.text().contains(" " + w) || (w.length() > 2 && p.text().contains(w));
            if (all) out.add(p);
        }
        if (near != null) out.sort(Comparator.comparingDouble(p -> Data.miles(near[0], near[1], p.lat, p.lon)));
        return out;
    }

    Place byId(String id) {
        for (Place p : places) if (p.id.equalsIgnoreCase(id == null ? "" : id.trim())) return p;
        return null;
    }

    static double[] box(Place a) {
        return new double[]{a.lat - 0.02, a.lon - 0.025, a.lat + 0.02, a.lon + 0.025};
    }

    Place airportAt(double lat, double lon) {
        for (Place p : places) {
            double[] b = box(p);
            if (p.airport != null && lat >= b[0] && lat <= b[2] && lon >= b[1] && lon <= b[3]) return p;
        }
        return null;
    }

    Place nearest(double lat, double lon) {
        return Collections.min(places, Comparator.comparingDouble(p -> Data.miles(lat, lon, p.lat, p.lon)));
    }

    /** The place at a point: an airport, a place within 1/10 mile, or null. */
    Place at(double lat, double lon) {
        Place a = airportAt(lat, lon), n = nearest(lat, lon);
        return a != null ? a : Data.miles(lat, lon, n.lat, n.lon) <= 0.1 ? n : null;
    }

    static boolean inService(double lat, double lon) {
        return Data.miles(lat, lon, Data.CENTER_LAT, Data.CENTER_LON) <= Data.SERVICE_MILES;
    }

    Ws_Address wsAddress(Place p) {
        Ws_Address a = new Ws_Address(p.lat, p.lon, p.airport == null ? p.building : null, p.airport == null ? p.street : null, p.city, p.state, p.zip);
        a.setNameOfPlace(p.name);
        a.setCounty(p.county);
        a.setCountry("US");
        a.setZoneId(p.zone);
        a.setPrecise(true);
        if (p.airport != null) {
            a.setAirport(p.airport);
            a.setAddress(p.name + " (" + p.airport + ")");
            a.setApTown(p.city);
            a.prepareLightAddress();
        }
        return a;
    }

    /** The geoservice/REST address of a place, or of the town around (lat, lon) when not exact. */
    Address address(Place p, double lat, double lon, boolean exact) {
        Address a = make(Address.class, "addressString", exact ? p.formatted() : p.town(), "town", p.city, "county", p.county, "zip", p.zip, "state", p.state,
                "stateCd", p.state, "country", "United States", "countryCd", "US", "type", !exact ? "place" : p.airport != null ? "aeroway" : "building",
                "accuracy", exact ? "ROOFTOP" : "APPROXIMATE", "details", true, "sourceStr", "stub-server");
        a.setCoord(new LatLng(exact ? p.lat : lat, exact ? p.lon : lon));
        if (exact) {
            a.setNameOfPlace(p.name);
            a.setBuilding(p.building);
            a.setStreet(p.street);
            a.setAirportCd(p.airport);
            a.setOsmPlaceId(p.id);
        }
        return a;
    }

    private Address addressAt(double lat, double lon) {
        Place p = at(lat, lon);
        return p != null ? address(p, lat, lon, true) : address(nearest(lat, lon), lat, lon, false);
    }

    // ---- Google formats ----

    private static JsonObject comp(String l, String sh, String... types) {
        return j("long_name", l, "short_name", sh, "types", types);
    }

    static JsonObject ll(double[] p) {
        return j("lat", p[0], "lng", p[1]);
    }

    JsonObject googleResult(Place p, double[] at, boolean exact) {
        List<JsonObject> c = new ArrayList<>();
        if (exact && p.airport != null) c.add(comp(p.name, p.airport, "airport", "establishment", "point_of_interest"));
        if (exact && p.airport == null) c.addAll(List.of(comp(p.building, p.building, "street_number"), comp(p.street, p.street, "route")));
        c.addAll(List.of(comp(p.city, p.city, "locality", "political"), comp(p.county, p.county, "administrative_area_level_2", "political"),
                comp(p.state, p.state, "administrative_area_level_1", "political"), comp("United States", "US", "country", "political"), comp(p.zip, p.zip, "postal_code")));
        return j("address_components", c, "formatted_address", exact ? p.formatted() : p.town(), "place_id", p.id, "name", exact ? p.name : null,
                "geometry", j("location", ll(exact ? new double[]{p.lat, p.lon} : at), "location_type", exact ? "ROOFTOP" : "APPROXIMATE"),
                "types", List.of(!exact ? "locality" : p.airport != null ? "airport" : "street_address"));
    }

    private static double[] point(String s) {
        String[] x = s.trim().split(",");
        return new double[]{Double.parseDouble(x[0].trim()), Double.parseDouble(x[1].trim())};
    }

    /** "lat,lng" or a searched address, as {lat, lon}. */
    private double[] loc(String s) {
        if (s.trim().matches("-?[\\d.]+\\s*,\\s*-?[\\d.]+")) return point(s);
        List<Place> l = search(s, null);
        if (l.isEmpty()) throw StubServer.notFound("Unknown location " + s);
        return new double[]{l.get(0).lat, l.get(0).lon};
    }

    /** Google's distance and duration members for the way from a to b. */
    private static JsonObject way(double[] a, double[] b, Object... more) {
        // Distance here is the straight line times 1.3 and time assumes a flat 20 mph, unlike
        // Google's Directions and Distance Matrix APIs, which measure along the road network and
        // give road travel times.
        double mi = Data.roadMiles(a[0], a[1], b[0], b[1]), sec = Data.minutes(mi) * 60;
        JsonObject o = j(more);
        o.add("distance", j("value", Math.round(mi * 1609.34), "text", Data.fmt("%.1f mi", mi)));
        o.add("duration", j("value", Math.round(sec), "text", Data.fmt("%d mins", Math.round(sec / 60))));
        return o;
    }

    private JsonObject directions(List<double[]> pts) {
        List<JsonObject> legs = new ArrayList<>();
        for (int i = 0; i + 1 < pts.size(); i++) {
            double[] a = pts.get(i), b = pts.get(i + 1);
            // Each leg gets a single step drawn as a straight line between its two points, unlike
            // Google Directions, which follows the streets and splits a leg into many steps with
            // turn instructions.
            JsonObject step = way(a, b, "start_location", ll(a), "end_location", ll(b), "polyline", j("points", Data.encode(Data.leg(a, b), 1e5)));
            legs.add(way(a, b, "start_location", ll(a), "end_location", ll(b), "steps", List.of(step)));
        }
        return j("status", "OK", "routes", List.of(j("legs", legs, "summary", "stub route", "overview_polyline", j("points", Data.encode(Data.path(pts), 1e5)))));
    }

    private Object staticMap(StubServer.Req r) {
        String[] size = Objects.toString(r.q("size"), "400x300").split("x");
        int scale = (int) Math.max(1, Math.min(2, r.num("scale", 1)));
        int w = Math.min(640, Integer.parseInt(size[0])) * scale, h = Math.min(640, Integer.parseInt(size[1])) * scale;
        List<double[]> path = new ArrayList<>(), marks = new ArrayList<>();
        // Only encoded paths ("enc:") are drawn; a path given as lat,lng points separated by '|',
        // which Google also accepts, is skipped here.
        for (String p : r.query.getOrDefault("path", List.of())) if (p.contains("enc:")) path.addAll(decode(p.substring(p.indexOf("enc:") + 4)));
        // Only the text after the last '|' of each markers value is placed, so a markers value
        // listing several locations yields one marker, whereas Google draws a marker for every
        // location listed after the style options.
        for (String m : r.query.getOrDefault("markers", List.of())) marks.add(loc(m.substring(m.lastIndexOf('|') + 1)));
        // The view is fitted to the decoded path and the markers on a plain background, and the
        // center, zoom and maptype parameters are ignored, unlike the Google Static Maps API,
        // which renders map imagery at the requested center and zoom.
        double[] b = {90, 180, -90, -180};
        for (List<double[]> l : List.of(path, marks))
            for (double[] p : l) b = new double[]{Math.min(b[0], p[0]), Math.min(b[1], p[1]), Math.max(b[2], p[0]), Math.max(b[3], p[1])};
        int[] img = new int[w * h];
        Arrays.fill(img, 0xEDEAE2);
        double sx = (w - 20) / Math.max(1e-6, b[3] - b[1]), sy = (h - 20) / Math.max(1e-6, b[2] - b[0]);
        int[] prev = null;
        for (double[] p : path) {
            int[] q = {10 + (int) ((p[1] - b[1]) * sx), h - 10 - (int) ((p[0] - b[0]) * sy)};
            for (int k = 0; prev != null && k <= 100; k++) dot(img, w, h, prev[0] + (q[0] - prev[0]) * k / 100, prev[1] + (q[1] - prev[1]) * k / 100, 2, 0x2255DD);
            prev = q;
        }
        for (double[] p : marks) dot(img, w, h, 10 + (int) ((p[1] - b[1]) * sx), h - 10 - (int) ((p[0] - b[0]) * sy), 6, 0xDD2222);
        return Data.png(w, h, img);
    }

    private static void dot(int[] img, int w, int h, int x, int y, int r, int c) {
        for (int i = -r; i <= r; i++) for (int k = -r; k <= r; k++) if (x + i >= 0 && x + i < w && y + k >= 0 && y + k < h) img[(y + k) * w + x + i] = c;
    }

    static List<double[]> decode(String enc) {
        List<double[]> out = new ArrayList<>();
        long[] v = new long[2];
        for (int i = 0, k = 0; i < enc.length(); k++) {
            long res = 0;
            int shift = 0, c;
            do {
                c = enc.charAt(i++) - 63;
                res |= (long) (c & 0x1f) << shift;
                shift += 5;
            } while (c >= 0x20);
            v[k % 2] += (res & 1) != 0 ? ~(res >> 1) : res >> 1;
            if (k % 2 == 1) out.add(new double[]{v[0] / 1e5, v[1] / 1e5});
        }
        return out;
    }

    private static JsonObject results(String key, List<?> l) {
        return j("status", l.isEmpty() ? "ZERO_RESULTS" : "OK", key, l);
    }

    private void rest() {
        // No API key is checked, whereas Google's Geocoding API refuses a request that has no
        // valid key.
        s.rest("/maps/api/geocode/json", r -> {
            googleUsage++;
            List<JsonObject> res = new ArrayList<>();
            if (r.q("latlng") != null) {
                double[] p = point(r.q("latlng"));
                Place pl = at(p[0], p[1]);
                // A reverse lookup yields at most one result, and none outside the 60-mile service
                // circle unless it hits an airport box, whereas Google usually returns several
                // addresses for a point on land.
                if (pl != null || inService(p[0], p[1])) res.add(googleResult(pl != null ? pl : nearest(p[0], p[1]), p, pl != null));
            } else for (Place p : search(r.q("address"), null)) res.add(googleResult(p, null, true));
            return results("results", res);
        });
        s.rest("/maps/api/place/details/json", r -> {
            Place p = byId(r.q("placeid") != null ? r.q("placeid") : r.q("place_id"));
            return p == null ? j("status", "NOT_FOUND") : j("status", "OK", "result", googleResult(p, null, true));
        });
        s.rest("/maps/api/place/autocomplete/json", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Place p : search(r.q("input"), r.q("location") == null ? null : point(r.q("location"))))
                l.add(j("description", p.name + ", " + p.formatted(), "place_id", p.id));
            return results("predictions", l);
        });
        s.rest("/maps/api/directions/json", r -> {
            List<double[]> pts = new ArrayList<>(List.of(loc(r.q("origin"))));
            // The "optimize:" entry is dropped and the waypoints stay in the order given, whereas
            // Google with optimize:true may reorder them.
            for (String w : Objects.toString(r.q("waypoints"), "").split("\\|")) if (!w.startsWith("optimize:") && !w.isBlank()) pts.add(loc(w.replace("via:", "")));
            pts.add(loc(r.q("destination")));
            return directions(pts);
        });
        s.rest("/maps/api/distancematrix/json", r -> {
            List<String> os = List.of(r.q("origins").split("\\|")), ds = List.of(r.q("destinations").split("\\|"));
            List<JsonObject> rows = new ArrayList<>();
            for (String o : os) {
                List<JsonObject> el = new ArrayList<>();
                // Every element is computed by looking up both ends again, and an unknown location
                // throws from loc and ends the whole handler, whereas Google's Distance Matrix
                // marks just that element with status NOT_FOUND.
                for (String d : ds) el.add(way(loc(o), loc(d), "status", "OK"));
                rows.add(j("elements", el));
            }
            // The origin and destination lists echo the query text as sent, whereas Google returns
            // the formatted addresses it resolved.
            return j("status", "OK", "origin_addresses", os, "destination_addresses", ds, "rows", rows);
        });
        s.rest("/maps/api/staticmap", this::staticMap);
        s.rest("/geo/geocoder", r -> r.q("address") != null ? address(first(r.q("address").replace('+', ' ')), 0, 0, true) : addressAt(r.num("lat", 0), r.num("lon", 0)));
        s.rest("/viaroute", r -> {
            List<double[]> path = new ArrayList<>(), pts = new ArrayList<>();
            for (String l : r.query.getOrDefault("loc", List.of())) pts.add(point(l));
            List<Integer> via = new ArrayList<>();
            double miles = 0;
            // Legs are straight lines cut into pieces of about 1/8 mile, with road miles taken as
            // the straight line times 1.3, unlike an OSRM server, which routes along the road
            // network.
            for (int i = 0; i < pts.size(); i++) {
                if (i > 0) miles += Data.roadMiles(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
                List<double[]> leg = i == 0 ? List.of(pts.get(0)) : Data.leg(pts.get(i - 1), pts.get(i));
                path.addAll(i == 0 ? leg : leg.subList(1, leg.size()));
                via.add(path.size() - 1);
            }
            return j("status", "200", "route_geometry", Data.encode(path, 1e6), "via_indices", via,
                    "route_summary", j("total_distance", Math.round(miles * 1609.34), "total_time", Math.round(Data.minutes(miles) * 60)));
        });
        s.rest("/api/geo/places", r -> {
            if (r.tail("/api/geo/places") != null) return detail(r.tail("/api/geo/places"));
            List<Address> l = new ArrayList<>();
            for (Place p : search(r.q("query"), Objects.toString(r.q("location"), "").isEmpty() ? null : point(r.q("location")))) l.add(address(p, 0, 0, true));
            return l;
        });
        s.rest("/api/geo/geocode", r -> address(first(r.q("address")), 0, 0, true));
        s.rest("/JlimoWSJson/PlacesServlet", r -> {
            if (r.tail("/JlimoWSJson/PlacesServlet") != null) return detail(r.tail("/JlimoWSJson/PlacesServlet"));
            List<Place> found = search(r.q("query"), null);
            List<Address> l = new ArrayList<>();
            if (Objects.toString(r.q("custId"), "").matches("\\d+"))
                for (Ws_Address a : s.jobs.recentAddresses(Integer.parseInt(r.q("custId")))) {
                    Place p = at(a.getLat(), a.getLon());
                    if (p != null && found.remove(p)) l.add(address(p, 0, 0, true));
                }
            for (Place p : found) l.add(address(p, 0, 0, true));
            return l;
        });
    }

    private Place first(String q) {
        List<Place> l = search(q, null);
        if (l.isEmpty()) throw StubServer.notFound("No address found for " + q);
        return l.get(0);
    }

    private Address detail(String id) {
        Place p = byId(id);
        if (p == null) throw StubServer.notFound("Unknown place " + id);
        return address(p, 0, 0, true);
    }

    // ---- JSON-RPC ----

    Ws_AirportInfo airportInfo(Place p) {
        Map<String, Ws_LatLng> t = new LinkedHashMap<>();
        p.terminals.forEach((k, v) -> t.put(k, new Ws_LatLng(v[0], v[1])));
        double[] b = box(p);
        return make(Ws_AirportInfo.class, "code", p.airport, "name", p.name, "town", p.city, "areaCode", p.zip, "zoneId", p.zone, "latitude", p.lat,
                "longitude", p.lon, "terminals", t, "polygons", List.of(List.of(new Ws_LatLng(b[0], b[1]), new Ws_LatLng(b[0], b[3]), new Ws_LatLng(b[2], b[3]), new Ws_LatLng(b[2], b[1]))));
    }

    private Ws_AirportInfoList airports(String text, double[] near, double radius) {
        List<Ws_AirportInfo> l = new ArrayList<>();
        for (Place p : places)
            if (p.airport != null && (text == null || p.text().contains(norm(text).trim())) && (near == null || Data.miles(near[0], near[1], p.lat, p.lon) <= radius))
                l.add(airportInfo(p));
        if (near != null) l.sort(Comparator.comparingDouble(a -> Data.miles(near[0], near[1], a.getLatitude(), a.getLongitude())));
        return make(Ws_AirportInfoList.class, "airports", l);
    }

    private <T extends Ws_TerminalByGpsList> T terminals(T r, String airport, double lat, double lon) {
        List<Ws_TerminalByGpsList.Ws_TerminalByGps> l = new ArrayList<>();
        for (Place p : places)
            if (p.airport != null && (airport == null ? Data.miles(lat, lon, p.lat, p.lon) <= 5 : p.airport.equalsIgnoreCase(airport)))
                p.terminals.forEach((k, v) -> l.add(make(Ws_TerminalByGpsList.Ws_TerminalByGps.class, "airportCd", p.airport, "terminalName", k,
                        "distance", Data.round2(Data.miles(lat, lon, v[0], v[1])))));
        if (l.isEmpty()) throw fail("No airport terminal was found near this point");
        l.sort(Comparator.comparingDouble(Ws_TerminalByGpsList.Ws_TerminalByGps::getDistance));
        r.setTerminalList(l);
        return r;
    }

    private void rpc() {
        s.on("AddressByAutoCompleteFromJLimo", Ws_AddressAutocompleteResult.class, p -> {
            List<Ws_Address> addrs = new ArrayList<>();
            List<Ws_AirportInfo> aps = new ArrayList<>();
            for (Place pl : search(p.str(), null)) if (pl.airport != null) aps.add(airportInfo(pl)); else addrs.add(wsAddress(pl));
            return make(Ws_AddressAutocompleteResult.class, "airports", aps, "addresses", addrs);
        });
        s.on("RecentAddrByCustId", Ws_AddressList.class, p -> make(Ws_AddressList.class, "addresses", s.jobs.recentAddresses((int) Double.parseDouble(p.str().isEmpty() ? "0" : p.str()))));
        s.on("VerifyAddress", Ws_Address.class, p -> verify(p.as(Ws_Address.class)));
        s.on("GetBTHTownList", Ws_BTHTownList.class, p -> {
            Map<String, Place> towns = new TreeMap<>();
            for (Place pl : places) towns.putIfAbsent(pl.city, pl);
            List<Object> t = new ArrayList<>(), a = new ArrayList<>();
            for (Place pl : towns.values()) {
                t.add(j("townName", pl.city, "townDisplayId", pl.city.substring(0, 3).toUpperCase() + pl.zone, "areaCd", "Z" + pl.zone));
                a.add(j("code", "Z" + pl.zone, "description", pl.city, "zoneId", pl.zone));
            }
            return make(Ws_BTHTownList.class, "listType", Ws_BTHTownList.ListType.TOWN, "townList", t, "areaList", a);
        });
        s.on("AirportByCoord", Ws_AirportInfoList.class, p -> {
            Ws_ParamLatLng a = p.as(Ws_ParamLatLng.class);
            return airports(null, new double[]{a.getLatitude(), a.getLongitude()}, a.getRadius() > 0 ? a.getRadius() : 30);
        });
        s.on("AirportByAutoComplete", Ws_AirportInfoList.class, p -> airports(p.str(), null, 0));
        s.on("AirlineTerminalByAirport", Ws_AirportAirlineTerminal.class, p -> {
            String ap = Objects.toString(p.as(Ws_AirportAirlineTerminal.class).getAirportCd(), "").toUpperCase();
            if (byId("A" + ap) == null) throw fail("Unknown airport " + ap);
            List<Ws_Airline> l = new ArrayList<>();
            for (String a : Data.AIRLINES) if ((Data.row(a)[2] + ",").contains(ap + ":")) l.add(new Ws_Airline(Data.row(a)[0], Data.row(a)[1]));
            return make(Ws_AirportAirlineTerminal.class, "airportCd", ap, "allAirline", true, "airlines", l);
        });
        s.on("GetTerminalByGps", Ws_TerminalByGpsList.class, p -> {
            Ws_GetTerminalByGpsParam a = p.as(Ws_GetTerminalByGpsParam.class);
            return terminals(new Ws_TerminalByGpsList(), a.getAirportCd(), a.getLatitude(), a.getLongitude());
        });
        s.on("GetAirportTerminalByGps", Ws_AirportTerminalList.class, p -> {
            Ws_GetTerminalByGpsParam a = p.as(Ws_GetTerminalByGpsParam.class);
            return terminals(new Ws_AirportTerminalList(), null, a.getLatitude(), a.getLongitude());
        });
        s.on("CheckFlight", Ws_ScheduledFlightList.class, p -> {
            Ws_CheckFlightParam a = p.as(Ws_CheckFlightParam.class);
            String code = Objects.toString(a.getAirlineCd(), "").trim().toUpperCase();
            String num = Objects.toString(a.getFlight(), "").toUpperCase().replaceFirst("^" + code, "").replaceAll("\\D", "").replaceFirst("^0+", "");
            List<Ws_ScheduledFlight> l = new ArrayList<>();
            for (String f : Data.FLIGHTS) {
                String[] x = Data.row(f);
                if (!x[0].equals(code) || !x[1].equals(num)) continue;
                String term = null;
                for (String at : Data.find(Data.AIRLINES, code)[2].split(",")) if (at.startsWith(x[3] + ":")) term = at.substring(4);
                l.add(make(Ws_ScheduledFlight.class, "flightNumber", x[1], "departureAirportFsCode", x[2], "arrivalAirportFsCode", x[3], "arrivalTerminal", term,
                        "operator", j("carrierFsCode", code, "flightNumber", x[1])));
            }
            if (l.isEmpty()) throw fail("Flight " + code + num + " was not found");
            return make(Ws_ScheduledFlightList.class, "list", l);
        });
        s.on("GetDirs", Ws_GetDirsResult.class, p -> {
            List<Ws_LatLng> pts = p.as(Ws_GetDirsParam.class).getLatLngList();
            if (pts == null || pts.size() < 2) throw fail("At least two points are needed");
            List<Object> routes = new ArrayList<>();
            List<double[]> all = new ArrayList<>();
            for (int i = 0; i < pts.size(); i++) {
                all.add(new double[]{pts.get(i).getLat(), pts.get(i).getLon()});
                if (i > 0) routes.add(j("routeEncoded", List.of(Data.encode(Data.leg(all.get(i - 1), all.get(i)), 1e5))));
            }
            return make(Ws_GetDirsResult.class, "responses", List.of(j("overviewPolyline", Data.encode(Data.path(all), 1e5), "routes", routes)));
        });
        s.on("GetETAMatrix", Ws_ETAMatrixResult.class, p -> {
            Ws_ETAMatrixParam a = p.as(Ws_ETAMatrixParam.class);
            Ws_ETAMatrixResult r = new Ws_ETAMatrixResult();
            for (Ws_CarGps c : a.getCars() == null ? List.<Ws_CarGps>of() : a.getCars()) {
                double mi = Data.roadMiles(c.getLat(), c.getLng(), a.getLat(), a.getLng()), min = Data.minutes(mi);
                r.getCarETAList().add(new Ws_ETAMatrixResult.Ws_CarETA(c.getCompId(), c.getCarId(), c.getAffSysComp(), (short) Math.ceil(min), Data.round2(mi), (int) Math.round(min * 60)));
            }
            return r;
        });
        s.on("ApiProxy", Ws_ApiProxyResult.class, p -> make(Ws_ApiProxyResult.class, "response", s.local(p.as(Ws_ApiProxyParam.class).getUrl())));
        s.on("LogGoogleUsage", Ws_Base.class, p -> {
            googleUsage += Math.max(1, p.as(PlacesSessionObj.class).getKeyStrokeCount());
            return Data.ok("Usage logged: " + googleUsage);
        });
    }

    Ws_Address verify(Ws_Address a) {
        if (a == null) throw fail("No address");
        if (a.getLat() == 0 && a.getLon() == 0) {
            List<Place> l = search(a.getAddress() != null ? a.getAddress() : a.genAddress(), null);
            if (l.isEmpty()) throw fail("The address was not found", ErrorType.NO_BUILDING_NUMBER_OR_STREET_NAME);
            a.setLatLng(l.get(0).lat, l.get(0).lon);
        }
        if (!inService(a.getLat(), a.getLon())) throw fail("The address is outside the service area", ErrorType.PU_ADDRESS_IS_NOT_IN_SERVICE_AREA);
        Place p = at(a.getLat(), a.getLon());
        Ws_Address r = p != null ? wsAddress(p) : Data.copy(a, Ws_Address.class);
        if (p != null) {
            r.setRemark(a.getRemark());
            r.setComment(a.getComment());
            r.setTerminal(a.getTerminal());
            r.setAirline(a.getAirline());
            r.setFlight(a.getFlight());
        } else {
            r.setZoneId(nearest(a.getLat(), a.getLon()).zone);
            r.setPrecise(!Profiles.blank(a.getBuilding()) && !Profiles.blank(a.getStreet()));
        }
        r.setCompId(a.getCompId());
        return r;
    }
}
