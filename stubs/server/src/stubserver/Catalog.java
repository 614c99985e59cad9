// Stand-in for the app's company server and Payrix card page (not the real ones): init parameters, languages, icons, car classes and pages.
package stubserver;

import com.sellarel.ws.obj.*;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.car.Ws_CarClassList;
import com.sellarel.ws.obj.param.Ws_LanguageFeedbackParam;
import com.sellarel.ws.obj.param.Ws_ParamTranslation;

import java.util.*;

import static stubserver.Data.make;

final class Catalog {
    private final StubServer s;
    private final List<String> feedback = new ArrayList<>();
    final Companies companies = new Companies();

    Catalog(StubServer s) {
        this.s = s;
        s.on("GetInitParam", Ws_InitParam.class, p -> companies.init(init(p.field("deviceId", String.class)), p.field("deviceId", String.class), p.field("compId", String.class)));
        s.on("LanguageList", Ws_LanguageList.class, p -> {
            List<Ws_Language> l = new ArrayList<>();
            for (String x : Data.LANGUAGES) l.add(make(Ws_Language.class, "code", Data.row(x)[0], "name", Data.row(x)[1], "version", 1));
            return make(Ws_LanguageList.class, "languages", l);
        });
        s.on("GetTranslations", Ws_Translations.class, p -> {
            List<String> langs = p.as(Ws_ParamTranslation.class).getLanguages();
            Map<String, List<Ws_Translation>> m = new HashMap<>();
            for (int i = 0; i < Data.LANGUAGES.length; i++) {
                String code = Data.row(Data.LANGUAGES[i])[0];
                if (langs != null && !langs.contains(code)) continue;
                List<Ws_Translation> l = new ArrayList<>();
                for (String ph : Data.PHRASES)
                    l.add(make(Ws_Translation.class, "languageCode", code, "phrase", Data.row(ph)[0], "translated", Data.row(ph)[i]));
                m.put(code, l);
            }
            return make(Ws_Translations.class, "languageTranslations", m);
        });
        s.on("SendLanguageFeedback", Ws_Base.class, p -> {
            Ws_LanguageFeedbackParam a = p.as(Ws_LanguageFeedbackParam.class);
            if (a.getPhrase() == null || a.getPhrase().isBlank()) throw StubServer.fail("The phrase is empty");
            feedback.add(a.getCode() + ": " + a.getPhrase());
            Ws_Base b = new Ws_Base();
            b.setServerMessage("Thank you, " + feedback.size() + " phrases reported");
            return b;
        });
        s.on("IconList", Ws_IconList.class, p -> {
            List<Ws_Icon> l = new ArrayList<>();
            for (String n : Data.ICONS) l.add(icon(n));
            return make(Ws_IconList.class, "iconList", l);
        });
        s.on("CarClassList", Ws_CarClassList.class, p -> {
            List<Ws_CarClass> l = new ArrayList<>();
            for (String c : Data.CAR_CLASSES) {
                String[] x = Data.row(c);
                l.add(make(Ws_CarClass.class, "carClassId", x[0], "carClassDesc", x[1], "icon", icon(x[0]), "passangerQty", Integer.parseInt(x[2]),
                        "luggageQty", Integer.parseInt(x[3]), "miscChargeList", lookups(), "noCash", x[10].equals("1"), "meetAndGreetInd", true));
            }
            return make(Ws_CarClassList.class, "carClasses", l, "miscChargeLkupItemList", lookups());
        });
    }

    private Ws_Icon icon(String name) {
        return make(Ws_Icon.class, "name", name, "version", 1, "serverPath", s.baseUrl() + "icons/" + name + ".png");
    }

    static List<Ws_MiscChargeLkupItem> lookups() {
        List<Ws_MiscChargeLkupItem> l = new ArrayList<>();
        for (String m : Data.MISC) {
            String[] x = Data.row(m);
            l.add(make(Ws_MiscChargeLkupItem.class, "code", x[0], "type", x[1], "min", 0, "max", Integer.parseInt(x[2]), "step", 1, "dfltCount", 0,
                    "icon", x[0].toLowerCase(), "description", x[4], "valueDescription", "$" + x[3]));
        }
        return l;
    }

    static List<Ws_MiscCharge> miscCharges() {
        List<Ws_MiscCharge> l = new ArrayList<>();
        for (String m : Data.MISC) {
            String[] x = Data.row(m);
            l.add(make(Ws_MiscCharge.class, "code", x[0], "title", x[4], "shortTitle", x[4], "data_type", x[1], "icon", x[0].toLowerCase(), "price", Data.d(x[3]), "count", 0));
        }
        return l;
    }

    private Ws_InitParam init(String deviceId) {
        List<Ws_MobAddrAutocompleteItem> quick = new ArrayList<>();
        for (Geo.Place a : s.geo.places)
            if (a.airport != null)
                quick.add(make(Ws_MobAddrAutocompleteItem.class, "searchOptions", a.airport + " " + a.name, "displayString", a.name + " (" + a.airport + ")",
                        "address", a.formatted(), "place", a.name, "city", a.city, "state", a.state, "zip", a.zip, "lat", a.lat, "lon", a.lon, "isAirport", true));
        String key = "local-key", base = s.baseUrl();
        return make(Ws_InitParam.class, "deviceId", deviceId, "dispatchPhoneNumber", "+12125550199", "systemCompany", Data.COMP_NAME,
                "googleApiKeyBrowser", key, "googleKey", key, "googlePlacesKey", key, "sellarelGeoApiKey", key, "jlimoApiUrl", base + "JLimoApi",
                "reactPaymentFormUrl", base + "payrix/?fields=cardNum,expiration,cvv,name,address,city_state,zipcode&cards=visa,amex,discover,mastercard,diners",
                "autocompleteCountryCodes", "us", "regionalGoogleCountryCode", "us", "mobileApplicationGratuityValues", "15,20,25",
                "custMobAppDefaultGratuity", (int) Data.GRATUITY_PCT, "geocodeOrder", List.of(Map.of("code", "LS_API"), Map.of("code", "GOOGLE")),
                "placesOrder", List.of(Map.of("code", "LS_API"), Map.of("code", "GOOGLE")), "airportCacheMiles", 30, "carUpdateDelaySec", 10,
                "maxCarsOnMap", 20, "maxHoursOnBTH", 12, "maxStops", 3, "mobileAutocompleteDelay", 300, "mobileAutocompleteSearchRadius", 50000,
                "mobileZoomLevel", 14.0, "noDriverTimeoutSeconds", 300, "recentCacheDelayMs", 60000, "showCustArrivedBeforeMinutes", 30,
                "mobAddrAutocompleteList", quick, "enableCCFOP", true, "enableCashFOP", true, "corpAccountsEnabled", true, "enablePhoneNumLogin", true,
                "enableMultipleProfiles", true, "addAccountSimpleLogicEnabled", true, "BTHEnabled", true, "meetAndGreetEnabled", true,
                "custCanSendMsgsToDriver", true, "showCouponView", true, "showAddPromoCode", true, "showCouponCodeOnPaymentView", true,
                "showTermsAndConditions", true, "showPricingPolicy", true, "mobileSendEmailReceipt", true, "mobileShowCarPlate", true,
                "showPassengerAndLuggage", true, "showCancelCarAssigned", true, "showCancelCarOnLocation", true, "showCancelCurrentJob", true,
                "showArrivedGotLuggage", true, "canOfferToAddCCMobile", true, "mobileUseLsGeoAPI", true, "enableRoundTrips", true, "showMiscChargesInCarClassList", true);
    }

    static String terms() {
        return "<!doctype html><html><body><h2>" + Data.COMP_NAME + " terms and conditions</h2><p>Rides are charged at the estimate shown when booking, plus"
                + " waiting time, tolls and extras. Cancelling after a driver is on the way may be charged.</p></body></html>";
    }

    static String pricing(String custId) {
        StringBuilder sb = new StringBuilder("<!doctype html><html><body><h2>" + Data.COMP_NAME + " pricing</h2><table border=1><tr><th>Car</th><th>Base</th>"
                + "<th>Per mile</th><th>Per minute</th><th>Minimum</th><th>Hourly (min. hours)</th></tr>");
        for (String c : Data.CAR_CLASSES) {
            String[] x = Data.row(c);
            sb.append(Data.fmt("<tr><td>%s</td><td>$%s</td><td>$%s</td><td>$%s</td><td>$%s</td><td>$%s (%s)</td></tr>", x[1], x[4], x[5], x[6], x[7], x[8], x[9]));
        }
        return sb.append(Data.fmt("</table><p>Sales tax %.3f%%; suggested gratuity %.0f%%.</p></body></html>", Data.TAX_PCT, Data.GRATUITY_PCT)).toString();
    }

    /** The card form: it hands the card to the app (window.payrix), shows what the app tells it, and closes when the app says the card is saved. */
    static String payrix() {
        return """
                <!doctype html><html><head><meta name="viewport" content="width=device-width"><title>Card</title></head><body>
                <h3>Add a card</h3><p id="msg"></p>
                <form id="form"><input id="num" placeholder="Card number"><input id="exp" placeholder="MM/YY"><input id="cvv" placeholder="CVV">
                <input id="holder" placeholder="Name on card"><input id="addr" placeholder="Address"><input id="city" placeholder="City">
                <input id="st" placeholder="State"><input id="zip" placeholder="ZIP"><button>Save</button>
                <button type="button" onclick="payrix.onClickCancelPayrixForm('')">Cancel</button></form>
                <div id="verify" style="display:none"><p>Enter the amount charged on your card</p><input id="amt">
                <button onclick="payrix.reportPayrixAmount(JSON.stringify({amount: el('amt').value}))">Verify</button></div>
                <script>
                function el(i) { return document.getElementById(i); }
                function type(n) { return /^4/.test(n) ? 'VI' : /^(5[1-5]|2[2-7])/.test(n) ? 'MC' : /^3[47]/.test(n) ? 'AE' : /^(6011|65)/.test(n) ? 'DS' : ''; }
                window.initPayrixInfo = function (o) { window.info = o; };
                window.showPaymentForm = function () { el('form').style.display = 'block'; el('verify').style.display = 'none'; };
                window.showVerificationScreen = function (o) { el('form').style.display = 'none'; el('verify').style.display = 'block'; };
                window.creditCardInfoObj = function (o) { if (o && o.ccInfo) { el('holder').value = o.ccInfo.name || ''; el('exp').value = o.ccInfo.expire || ''; } };
                window.showSuccess = function (o) { el('msg').textContent = 'The card was saved'; if (o && o.closeFrame) payrix.onClickCancelPayrixForm(''); };
                window.showError = function (o) { el('msg').textContent = typeof o === 'string' ? o : o.errorMsg; };
                window.clearPayFields = function () { el('num').value = ''; el('cvv').value = ''; };
                window.userFraudStatus = function (m) { el('msg').textContent = m; };
                el('form').onsubmit = function (e) {
                  e.preventDefault();
                  var n = el('num').value.replace(/\\D/g, ''), x = el('exp').value.replace(/\\D/g, '');
                  payrix.onGetReactFormData(JSON.stringify({cardNum: n, expirationMonth: x.substring(0, 2), expirationYear: x.substring(2),
                    cvv: el('cvv').value, nameOnCard: el('holder').value, address: el('addr').value, city: el('city').value,
                    state: el('st').value, zipCode: el('zip').value, paymentType: type(n)}));
                };
                if (window.payrix) payrix.requestPayrixInfo();
                </script></body></html>
                """;
    }
}
