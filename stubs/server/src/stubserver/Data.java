// Stand-in for the app's company server (not the real one): its built-in tables and geo/image helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.ws.obj.Ws_Base;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Data {
    static final Gson GSON = GsonUtils.getGson();
    static final double CENTER_LAT = 40.7580, CENTER_LON = -73.9855, SERVICE_MILES = 60, TAX_PCT = 8.875, GRATUITY_PCT = 20;
    static final String COMP_ID = "1", COMP_NAME = "Local Limo";

    /** name|building|street|city|state|zip|county|zone|lat|lon */
    static final String[] PLACES = {
            "Empire State Building|350|5th Ave|New York|NY|10118|New York County|1|40.74844|-73.98566",
            "Grand Central Terminal|89|E 42nd St|New York|NY|10017|New York County|1|40.75273|-73.97723",
            "Rockefeller Center|30|Rockefeller Plaza|New York|NY|10112|New York County|1|40.75874|-73.97870",
            "Madison Square Garden|4|Pennsylvania Plaza|New York|NY|10001|New York County|1|40.75051|-73.99340",
            "Metropolitan Museum of Art|1000|5th Ave|New York|NY|10028|New York County|1|40.77942|-73.96323",
            "New York Stock Exchange|11|Wall St|New York|NY|10005|New York County|1|40.70690|-74.01127",
            "One World Trade Center|285|Fulton St|New York|NY|10007|New York County|1|40.71274|-74.01338",
            "Apollo Theater|253|W 125th St|New York|NY|10027|New York County|1|40.81000|-73.95000",
            "Brooklyn Museum|200|Eastern Pkwy|Brooklyn|NY|11238|Kings County|2|40.67120|-73.96360",
            "Barclays Center|620|Atlantic Ave|Brooklyn|NY|11217|Kings County|2|40.68265|-73.97500",
            "Citi Field|41|Seaver Way|Queens|NY|11368|Queens County|3|40.75710|-73.84580",
            "Yankee Stadium|1|E 161st St|Bronx|NY|10451|Bronx County|4|40.82960|-73.92620",
            "Philadelphia Museum of Art|2600|Benjamin Franklin Pkwy|Philadelphia|PA|19130|Philadelphia County|9|39.96558|-75.18096"};
    /** code|name|town|state|zip|zone|lat|lon|terminal:lat:lon;... */
    static final String[] AIRPORTS = {
            "JFK|John F. Kennedy International Airport|Queens|NY|11430|10|40.64130|-73.77810|T1:40.6433:-73.7898;T4:40.6441:-73.7823;T5:40.6455:-73.7765;T7:40.6488:-73.7829;T8:40.6466:-73.7895",
            "LGA|LaGuardia Airport|Queens|NY|11371|11|40.77690|-73.87400|B:40.7741:-73.8720;C:40.7706:-73.8652",
            "EWR|Newark Liberty International Airport|Newark|NJ|07114|12|40.68950|-74.17450|A:40.6877:-74.1826;B:40.6905:-74.1776;C:40.6935:-74.1786"};
    /** code|name|airport:terminal,... */
    static final String[] AIRLINES = {"AA|American Airlines|JFK:T8,LGA:B", "DL|Delta Air Lines|JFK:T4,LGA:C",
            "B6|JetBlue|JFK:T5,EWR:A", "UA|United Airlines|EWR:C,LGA:B", "AS|Alaska Airlines|JFK:T7,EWR:A"};
    /** airline|number|from|to */
    static final String[] FLIGHTS = {"AA|100|LAX|JFK", "AA|2120|MIA|LGA", "DL|400|ATL|LGA", "DL|1|LHR|JFK",
            "B6|615|BOS|JFK", "UA|1150|ORD|EWR", "AS|24|SEA|JFK"};
    /** id|desc|pax|luggage|base|perMile|perMin|minFare|hourly|minHours|noCash */
    static final String[] CAR_CLASSES = {"SDN|Sedan|3|3|12|3.00|0.45|25|65|2|0", "SUV|SUV|6|5|20|3.75|0.60|40|90|2|0",
            "VAN|Van|10|8|30|4.25|0.70|55|115|3|1"};
    /** code|type|max|price|description */
    static final String[] MISC = {"CSEAT|COUNT|3|15|Child seat", "MEET|BOOL|1|25|Meet and greet"};
    /** code|description|amount|percent|valid until (yyyy-MM-dd)|single use */
    static final String[] COUPONS = {"WELCOME10|10% off your first ride|0|10||1", "RIDE5|$5 off a ride|5|0||0",
            "SPRING|Spring promotion|0|15|2020-06-01|0"};
    /** id|name|full name|password|e-mail domain|employee:e-mail:phone;...|shuttle bus page of the account's riders|paid by (CH: charged to the account, CC: the rider's card) */
    static final String[] ACCOUNTS = {"ACME|Acme Corp|Acme Corporation|acme123||||CH", "GLOBEX|Globex|Globex Corporation||globex.com||https://shuttle.globex.com/|CH",
            "INITECH|Initech|Initech LLC|||E100:peter@initech.com:+12125550100;E200:milton@initech.com:+12125550101||CH",
            "UMBRELLA|Umbrella|Umbrella Corporation|umbrella1||||CC"};
    /** account|seq|description|must|options (comma separated, empty: free text) */
    static final String[] ACCOUNT_REQS = {"ACME|1|Cost center|1|100,200,300", "ACME|2|Reference|0|", "INITECH|1|Project code|1|P-1,P-2"};
    /** car|class|first|last|make|model|color|plate|rating|lat|lon */
    static final String[] FLEET = {"101|SDN|John|Smith|Toyota|Camry|Black|T101NY|4.8|40.7527|-73.9850",
            "102|SDN|Maria|Lopez|Honda|Accord|Silver|T102NY|4.9|40.7420|-73.9920", "103|SUV|Ahmed|Khan|Chevrolet|Suburban|Black|T103NY|4.7|40.7610|-73.9700",
            "104|SUV|Olga|Petrova|Cadillac|Escalade|White|T104NY|4.9|40.7150|-74.0050", "105|VAN|Luis|Garcia|Mercedes|Sprinter|Gray|T105NY|4.6|40.7300|-73.9800",
            "106|SDN|Kim|Lee|Lincoln|Continental|Blue|T106NY|4.8|40.6800|-73.9750", "107|SDN|Tom|Brown|Toyota|Prius|Red|T107NY|4.5|40.7700|-73.8700",
            "108|SUV|Anna|Novak|GMC|Yukon|Black|T108NY|4.8|40.6450|-73.7850"};
    static final String[] AFFILIATES = {"2|BCS|Brooklyn Car Service", "3|QL|Queens Limo"};
    static final String[] LANGUAGES = {"EN|English", "ES|Español", "FR|Français"};
    /** English|Spanish|French */
    static final String[] PHRASES = {"Pick-up|Recogida|Prise en charge", "Drop-off|Destino|Dépose", "Book now|Reservar ahora|Réserver",
            "Cancel|Cancelar|Annuler", "Payment|Pago|Paiement", "Profile|Perfil|Profil", "Sign in|Iniciar sesión|Se connecter",
            "Where to?|¿A dónde?|Où allez-vous ?", "Your driver is on the way|Su conductor está en camino|Votre chauffeur arrive",
            "Your driver has arrived|Su conductor ha llegado|Votre chauffeur est arrivé"};
    static final String[] ICONS = {"SDN", "SUV", "VAN", "pu_marker_64", "do_marker_64", "stop_marker_64", "car_marker"};

    private Data() {
    }

    static String[] row(String s) {
        return s.split("\\|", -1);
    }

    static String[] find(String[] table, String key) {
        for (String s : table) if (row(s)[0].equalsIgnoreCase(key == null ? "" : key.trim())) return row(s);
        return null;
    }

    static double d(String s) {
        return Double.parseDouble(s);
    }

    /** Builds an object of c from name/value pairs through Gson; every name must be a field of c. */
    static <T> T make(Class<T> c, Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            field(c, (String) kv[i]);
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return GSON.fromJson(o, c);
    }

    /** A JSON object from name/value pairs; null values are left out. */
    static JsonObject j(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static <T extends Ws_Base> T msg(T o, String m) {
        o.setServerMessage(m);
        return o;
    }

    static Ws_Base ok(String m) {
        return msg(new Ws_Base(), m);
    }

    private static void field(Class<?> c, String name) {
        for (Class<?> k = c; k != null; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields()) if (f.getName().equals(name)) return;
        throw new IllegalArgumentException(c.getSimpleName() + " has no field " + name);
    }

    static <T> T copy(T o, Class<T> c) {
        return o == null ? null : GSON.fromJson(GSON.toJson(o), c);
    }

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double r = 3958.8, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Street distance: the straight line times a city detour factor. */
    static double roadMiles(double lat1, double lon1, double lat2, double lon2) {
        return miles(lat1, lon1, lat2, lon2) * 1.3;
    }

    /** Driving minutes for a street distance at the city average of 20 mph. */
    static double minutes(double roadMiles) {
        return roadMiles / 20 * 60;
    }

    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double y = Math.sin(Math.toRadians(lon2 - lon1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2)) - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lon2 - lon1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The points of a path through pts ({lat,lon}), each leg cut into pieces of about 1/8 mile. */
    static List<double[]> leg(double[] a, double[] b) {
        List<double[]> out = new ArrayList<>();
        int n = Math.max(1, Math.min(40, (int) (miles(a[0], a[1], b[0], b[1]) * 8)));
        for (int i = 0; i <= n; i++) out.add(new double[]{a[0] + (b[0] - a[0]) * i / n, a[1] + (b[1] - a[1]) * i / n});
        return out;
    }

    static List<double[]> path(List<double[]> pts) {
        List<double[]> out = new ArrayList<>();
        for (int i = 0; i + 1 < pts.size(); i++) {
            List<double[]> l = leg(pts.get(i), pts.get(i + 1));
            out.addAll(i == 0 ? l : l.subList(1, l.size()));
        }
        if (pts.size() == 1) out.add(pts.get(0));
        return out;
    }

    /** Google's encoded polyline of pts at the given precision (1e5 or 1e6). */
    static String encode(List<double[]> pts, double factor) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLon = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * factor), lon = Math.round(p[1] * factor);
            enc(lat - pLat, sb);
            enc(lon - pLon, sb);
            pLat = lat;
            pLon = lon;
        }
        return sb.toString();
    }

    private static void enc(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    static int color(String s) {
        int h = s.hashCode();
        return 0x404040 | (h & 0xBFBFBF);
    }

    /** A w x h RGB image as PNG bytes. */
    static byte[] png(int w, int h, int[] rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = rgb[y * w + x];
                raw.write(c >> 16 & 255);
                raw.write(c >> 8 & 255);
                raw.write(c & 255);
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw.toByteArray());
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes();
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A round badge of size px in the colour of name, on white. */
    static byte[] badge(String name, int px) {
        int[] img = new int[px * px];
        int c = color(name);
        for (int y = 0; y < px; y++)
            for (int x = 0; x < px; x++) {
                double dx = x - px / 2.0 + .5, dy = y - px / 2.0 + .5;
                img[y * px + x] = dx * dx + dy * dy <= px * px / 4.0 ? c : 0xFFFFFF;
            }
        return png(px, px, img);
    }

    static String fmt(String f, Object... a) {
        return String.format(Locale.US, f, a);
    }
}
