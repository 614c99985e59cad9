// Stand-in for the app's company server (not the real one): profiles, sign-in, company accounts and affiliate preferences.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sellarel.jlimomapprototype.data.model.ForgotPasswordRes;
import com.sellarel.jlimomapprototype.data.model.SmsTokenObj;
import com.sellarel.ws.obj.OAuthProviderType;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_Base.ErrorType;
import com.sellarel.ws.obj.affiliate.Ws_CustAffPref;
import com.sellarel.ws.obj.affiliate.Ws_CustAffPrefItem;
import com.sellarel.ws.obj.param.*;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.Ws_SavePaymentResult;
import com.sellarel.ws.obj.payment.account.*;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes.AccountValidationType;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes.EmployeeValidationType;
import com.sellarel.ws.obj.profile.*;

import java.util.*;

import static stubserver.Data.make;
import static stubserver.StubServer.fail;

final class Profiles {
    private final StubServer s;
    final Map<Integer, Ws_Profile> byId = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>(), aleph = new HashMap<>();
    private final Map<String, Ws_DeviceRegistration> devices = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    final Map<Integer, Map<String, Ws_MobileAccount>> links = new HashMap<>();
    private final Map<String, String> acctTokens = new HashMap<>(), smsTokens = new HashMap<>();
    private final Map<Integer, List<Ws_CustAffPrefItem>> affPrefs = new HashMap<>();
    private int nextCustId = 1001;

    Profiles(StubServer s) {
        this.s = s;
        s.on("GetProfileInfo", Ws_Profile.class, p -> out(get(p.as(Ws_GetProfileInfoParam.class).getCustId()).getCustId()));
        s.on("SaveProfile", Ws_Profile.class, p -> save(p.field("profile", Ws_Profile.class), p.field("alephPassword", String.class)));
        s.rest("/JLimoApi/profile/saveProfile", r -> saveRest(new StubServer.P(Data.GSON.fromJson(r.body, JsonObject.class))));
        s.rest("/JLimoApi/profile/generateSmsToken", r -> smsToken(r.tail("/JLimoApi/profile/generateSmsToken")));
        s.rest("/JLimoApi/profile/forgotPassword", r -> forgotRest(Data.GSON.fromJson(r.body, JsonObject.class)));
        s.on("ProfileSignIn", Ws_Profile.class, p -> signIn(p.as(Ws_UsernamePasswordParam.class)));
        s.on("SaveUsernamePassword", Ws_SaveUsernamePasswordResult.class, p -> saveLogin(p.as(Ws_UsernamePasswordParam.class)));
        s.on("ForgotPassword", Ws_ForgotPasswordResult.class, p -> {
            Ws_ForgotPasswordParam f = p.as(Ws_ForgotPasswordParam.class);
            return Data.msg(new Ws_ForgotPasswordResult(), reset(f.getRestoreInfo(), String.valueOf(f.getRestoreType())));
        });
        s.on("ReqProfileSignInByPhoneNum", Ws_Base.class, p -> {
            String phone = p.as(Ws_ReqProfileSignInByPhoneNumParam.class).getPhoneNum();
            if (byPhone(phone) == null) throw fail("No profile was found for this phone number", ErrorType.MISSING_OR_NOT_VALID_PHONE_NUMBER);
            s.issue("phone:" + phoneKey(phone), phone, "Your sign-in");
            return Data.ok("A code was sent to " + phone);
        });
        s.on("ProfileSignInPhoneNumber", Ws_Profile.class, p -> {
            Ws_ProfileSignInPhoneNumParam a = p.as(Ws_ProfileSignInPhoneNumParam.class);
            Ws_Profile pr = byPhone(a.getPhoneNum());
            if (pr == null) throw fail("No profile was found for this phone number");
            if (!s.check("phone:" + phoneKey(a.getPhoneNum()), a.getActivationCode())) throw fail("Wrong code");
            return signedIn(activate(pr).getCustId(), a.getDeviceId(), a.getMasterProfileCustId());
        });
        s.on("ProfileByPhoneNumber", Ws_Profile.class, p -> byPhoneNumber(p.as(Ws_ProfileByPhoneNumberParam.class)));
        s.on("ProfileByAccount", Ws_Profile.class, p -> {
            Ws_ProfileByAccountParam a = p.as(Ws_ProfileByAccountParam.class);
            for (Ws_Profile pr : byId.values())
                if ((a.getCustId() <= 0 || a.getCustId() == pr.getCustId()) && same(pr.getNameFirst(), a.getFirstName())
                        && same(pr.getNameLast(), a.getLastName()) && Objects.equals(phoneKey(pr.getPhoneNumber()), phoneKey(a.getPhoneNumber())))
                    return signedIn(pr.getCustId(), a.getDeviceId(), null);
            throw fail("profile not found");
        });
        s.on("RequestEmailCode", Ws_Base.class, p -> emailCode(get(p.as(Ws_RequestEmailCodeParams.class).getCustId())));
        s.on("ActivateEmail", Ws_Profile.class, p -> {
            Ws_ActivateEmailParam a = p.as(Ws_ActivateEmailParam.class);
            Ws_Profile pr = get(a.getCustId());
            if (!s.check("email:" + pr.getCustId(), a.getActivationCode())) throw fail("Wrong verification code");
            if (!blank(a.getEmail())) pr.setEmail(a.getEmail().trim());
            pr.setEmailVerified(true);
            return out(pr.getCustId());
        });
        s.on("ResendActivationEmail", Ws_Base.class, p -> {
            Ws_ResendActivationEmailParam a = p.as(Ws_ResendActivationEmailParam.class);
            Ws_Profile pr = get(a.getProfile());
            return a.isResendActivationEmail() ? emailCode(pr) : new Ws_Base();
        });
        s.on("ReqProfileActivation", Ws_ProfileActivationResult.class, p -> {
            Ws_ReqActivationParam a = p.as(Ws_ReqActivationParam.class);
            Ws_Profile pr = get(a.getProfile());
            Ws_ProfileActivationResult r = new Ws_ProfileActivationResult();
            r.setActive(pr.isActive());
            if (!pr.isActive() && !a.isCheckOnly()) {
                if (phoneKey(pr.getPhoneNumber()) == null) throw fail("The profile has no valid phone number", ErrorType.MISSING_OR_NOT_VALID_PHONE_NUMBER);
                s.issue("act:" + pr.getCustId(), pr.getPhoneNumber(), "Your activation");
                r.setActivateCodeSent(true);
            }
            return r;
        });
        s.on("ActivateProfile", Ws_ProfileActivationResult.class, p -> {
            Ws_ActivateProfileParam a = p.as(Ws_ActivateProfileParam.class);
            Ws_Profile pr = get(a.getProfile());
            if (!s.check("act:" + pr.getCustId(), a.getActivationCode()) && !s.check("phone:" + phoneKey(pr.getPhoneNumber()), a.getActivationCode()))
                throw fail("Wrong activation code");
            activate(pr);
            return make(Ws_ProfileActivationResult.class, "active", true);
        });
        s.on("LogOut", Ws_Profile.class, p -> {
            Ws_GetProfileInfoParam a = p.as(Ws_GetProfileInfoParam.class);
            sessions.remove(a.getDeviceId());
            return out(get(a.getCustId()).getCustId());
        });
        s.on("DeleteProfile", Ws_Base.class, p -> {
            int id = get(p.as(Ws_GetProfileInfoParam.class).getCustId()).getCustId();
            byId.remove(id);
            passwords.remove(id);
            links.remove(id);
            sessions.values().removeIf(v -> v == id);
            s.payments.forget(id);
            return Data.ok("The profile was deleted");
        });
        s.on("CheckAlephLogin", Ws_Base.class, p -> {
            if (!aleph.containsKey(get(p.as(Ws_CheckAlephLoginParam.class).getCustId()).getCustId())) throw fail("Aleph login is required");
            return new Ws_Base();
        });
        s.on("RegisterDevice", Ws_Base.class, p -> {
            Ws_DeviceRegistration d = p.as(Ws_DeviceRegistration.class);
            if (d.getCustId() > 0) get(d.getCustId());
            devices.put(d.getDeviceId(), d);
            return new Ws_Base();
        });
        // Social sign-in services: a stand-in that refuses.
        s.on("ProfileSignInFB", Ws_ProfileSignInFBResult.class, p -> refuse("Facebook"));
        s.on("ConnectFB2Cust", Ws_Profile.class, p -> refuse("Facebook"));
        s.on("ProfileSignInGoogle", Ws_ProfileSignInGoogleResult.class, p -> refuse("Google"));
        s.on("ConnectGoogle2Cust", Ws_Profile.class, p -> refuse("Google"));
        s.on("ProfileSignInOAuth", Ws_ProfileSignInOAuthResult.class, p -> refuse(String.valueOf(p.as(Ws_OAuthParam.class).getProvider())));
        s.on("ProfileConnectOAuth", Ws_ProfileSignInOAuthResult.class, p -> refuse(String.valueOf(p.as(Ws_OAuthParam.class).getProvider())));
        s.rest("/apple/auth/authorize", r -> "<!doctype html><html><body><p>Apple sign-in is not available.</p></body></html>");
        s.rest("/apple/auth/token", r -> refuse("Apple"));
        s.on("DisconnectFBFromCust", Ws_Base.class, p -> disconnect(p.as(Ws_FacebookCustParam.class).getCustId(), OAuthProviderType.FACEBOOK));
        s.on("DisconnectGoogleFromCust", Ws_Base.class, p -> disconnect(p.as(Ws_GoogleCustParam.class).getCustId(), OAuthProviderType.GOOGLE));
        s.on("DisconnectOAuthFromCust", Ws_Base.class, p -> {
            Ws_OAuthParam a = p.as(Ws_OAuthParam.class);
            return disconnect(a.getCustId(), a.getProvider());
        });
        accounts();
        s.on("GetCustAffPref", Ws_CustAffPref.class, p -> make(Ws_CustAffPref.class, "affiliateCustPrefItems", affiliates(get(p.as(Ws_CustAffPrefParam.class).getCustId()).getCustId())));
        s.on("SaveCustAffPref", Ws_Base.class, p -> {
            Ws_SaveCustAffPrefParam a = p.as(Ws_SaveCustAffPrefParam.class);
            List<Ws_CustAffPrefItem> cur = affiliates(get(a.getCustId()).getCustId());
            if (a.getAffiliateCustPrefItems() != null)
                for (Ws_CustAffPrefItem in : a.getAffiliateCustPrefItems())
                    for (Ws_CustAffPrefItem c : cur) if (in.getAffiliate() != null && Objects.equals(c.getAffiliate().getAffCompId(), in.getAffiliate().getAffCompId())) c.setChecked(in.isChecked());
            affPrefs.put(a.getCustId(), cur);
            return Data.ok("Preferences saved");
        });
    }

    // ---- profiles ----

    static String phoneKey(String phone) {
        if (phone == null) return null;
        String d = phone.replaceAll("\\D", "");
        if (d.length() == 10) return "+1" + d;
        return d.length() >= 11 && d.length() <= 15 ? "+" + d : null;
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    Ws_Profile get(int custId) {
        Ws_Profile p = byId.get(custId);
        if (p == null) throw fail("Profile not found");
        return p;
    }

    Ws_Profile get(Ws_Profile p) {
        return get(p == null ? 0 : p.getCustId());
    }

    private static Ws_Profile activate(Ws_Profile p) {
        p.setActive(true);
        p.setPhoneNumberActive(true);
        return p;
    }

    private Ws_Base emailCode(Ws_Profile pr) {
        if (blank(pr.getEmail())) throw fail("The profile has no e-mail address", ErrorType.EMAIL_EMPTY);
        s.issue("email:" + pr.getCustId(), pr.getEmail(), "Your e-mail verification");
        return Data.ok("A verification code was sent to " + pr.getEmail());
    }

    Ws_Profile byPhone(String phone) {
        String k = phoneKey(phone);
        for (Ws_Profile p : byId.values()) if (k != null && k.equals(phoneKey(p.getPhoneNumber()))) return p;
        return null;
    }

    private Ws_Profile byEmail(String email) {
        for (Ws_Profile p : byId.values()) if (same(p.getEmail(), email)) return p;
        return null;
    }

    /** The profile as answered to the app: no password, with its linked profiles and default account. */
    Ws_Profile out(int custId) {
        Ws_Profile p = Data.copy(get(custId), Ws_Profile.class);
        p.setPassword(null);
        p.setHasPassword(passwords.containsKey(custId));
        List<Ws_Profile> linked = new ArrayList<>();
        for (Ws_Profile o : byId.values())
            if (Objects.equals(o.getMasterProfileCustId(), custId) && o.getCustId() != custId) {
                Ws_Profile c = Data.copy(o, Ws_Profile.class);
                c.setPassword(null);
                linked.add(c);
            }
        p.setLinkedProfiles(linked.isEmpty() ? null : linked);
        for (Ws_MobileAccount a : links.getOrDefault(custId, Map.of()).values()) {
            if (a.isDefault()) p.setAcctDispName(a.getAcctName());
            if (!acct(a.getAccountDispId())[6].isEmpty()) p.getFeatures().setShuttleBusUrl(acct(a.getAccountDispId())[6]);
        }
        return p;
    }

    private Ws_Profile signedIn(int custId, String deviceId, Integer master) {
        if (deviceId != null) sessions.put(deviceId, custId);
        if (master != null && master > 0 && master != custId && byId.containsKey(master)) get(custId).setMasterProfileCustId(master);
        return out(custId);
    }

    private Ws_Profile create(String first, String last, String phone, String email) {
        Ws_Profile p = new Ws_Profile();
        p.setCustId(nextCustId++);
        p.setCompId(Data.COMP_ID);
        p.setNameFirst(first);
        p.setNameLast(last);
        p.setPhoneNumber(phone);
        p.setEmail(email);
        p.setDefaultGratuityPct(Data.GRATUITY_PCT / 100);
        p.setEmailVerified(false);
        byId.put(p.getCustId(), p);
        return p;
    }

    Ws_Profile save(Ws_Profile in, String alephPassword) {
        if (in == null) throw fail("No profile");
        boolean isNew = in.getCustId() <= 0;
        Ws_Profile cur = isNew ? null : get(in.getCustId());
        if (blank(in.getNameFirst())) throw fail("Please enter the first name", ErrorType.FIRST_NAME);
        if (blank(in.getNameLast())) throw fail("Please enter the last name", ErrorType.LAST_NAME);
        String phone = phoneKey(in.getPhoneNumber());
        if (phone == null) throw fail("Please enter a valid phone number", ErrorType.MISSING_OR_NOT_VALID_PHONE_NUMBER);
        if (!blank(in.getEmail()) && !in.getEmail().trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid e-mail address", ErrorType.EMAIL_INVALID);
        for (Ws_Profile o : byId.values()) {
            if (o.getCustId() == in.getCustId()) continue;
            if (phone.equals(phoneKey(o.getPhoneNumber())) && o.isPhoneNumberActive())
                throw fail("This phone number is already used by an activated profile", ErrorType.PHONE_NUMBER_ALREADY_EXIST_AND_ACTIVATED);
            if (same(o.getEmail(), in.getEmail())) throw fail("This e-mail address is already used by another profile", ErrorType.EMAIL_INVALID);
            if (same(o.getUsername(), in.getUsername())) throw fail("This username is already taken", ErrorType.USERNAME);
        }
        if (isNew && !blank(in.getPassword()) && in.getPassword().length() < 6) throw fail("The password must have at least 6 characters", ErrorType.PASSWORD_TOO_SHORT);
        Ws_Profile p = isNew ? create(in.getNameFirst(), in.getNameLast(), in.getPhoneNumber(), in.getEmail()) : cur;
        boolean phoneChanged = !isNew && !phone.equals(phoneKey(cur.getPhoneNumber())), emailChanged = !isNew && !same(cur.getEmail(), in.getEmail());
        p.setNameFirst(in.getNameFirst().trim());
        p.setNameLast(in.getNameLast().trim());
        p.setPhoneNumber(in.getPhoneNumber().trim());
        p.setEmail(blank(in.getEmail()) ? null : in.getEmail().trim());
        if (!blank(in.getUsername())) p.setUsername(in.getUsername().trim());
        p.setLngCode(in.getLngCode());
        p.setChargeAgree(in.isChargeAgree());
        if (in.getDefaultGratuityPct() > 0) p.setDefaultGratuityPct(in.getDefaultGratuityPct());
        p.setAdditionalFields(in.getAdditionalFields());
        if (in.getMasterProfileCustId() != null && byId.containsKey(in.getMasterProfileCustId())) p.setMasterProfileCustId(in.getMasterProfileCustId());
        if (phoneChanged) {
            p.setPhoneNumberActive(false);
            p.setActive(false);
        }
        if (emailChanged) p.setEmailVerified(false);
        if (isNew && !blank(in.getPassword())) passwords.put(p.getCustId(), in.getPassword());
        if (alephPassword != null) aleph.put(p.getCustId(), alephPassword);
        String acct = in.getAcctVrfctCd() == null ? null : acctTokens.remove(in.getAcctVrfctCd());
        if (acct != null) link(p.getCustId(), acct, null, false);
        return out(p.getCustId());
    }

    /** JLimoApi/profile/saveProfile: {"results":[{"data": profile}]}. */
    private JsonObject saveRest(StubServer.P p) {
        Ws_Profile r;
        try {
            r = save(p.field("profile", Ws_Profile.class), p.field("alephPassword", String.class));
        } catch (StubServer.Fail f) {
            r = new Ws_Profile();
            r.setError(f.getMessage());
            r.setErrorType(f.type);
        }
        JsonObject entry = new JsonObject(), out = new JsonObject();
        entry.add("data", Data.GSON.toJsonTree(r));
        JsonArray a = new JsonArray();
        a.add(entry);
        out.add("results", a);
        return out;
    }

    private Ws_Profile signIn(Ws_UsernamePasswordParam a) {
        Ws_Profile pr = null;
        for (Ws_Profile o : byId.values()) if (same(o.getUsername(), a.getUsername()) || same(o.getEmail(), a.getUsername())) pr = o;
        if (pr == null || a.getPassword() == null || !a.getPassword().equals(passwords.get(pr.getCustId())))
            throw fail("Wrong username or password");
        if (!pr.isActive() && a.isResendCode() && phoneKey(pr.getPhoneNumber()) != null)
            s.issue("act:" + pr.getCustId(), pr.getPhoneNumber(), "Your activation");
        return signedIn(pr.getCustId(), a.getDeviceId(), a.getMasterProfileCustId());
    }

    private Ws_SaveUsernamePasswordResult saveLogin(Ws_UsernamePasswordParam a) {
        Ws_Profile pr = get(a.getProfile());
        String old = passwords.get(pr.getCustId());
        if (old != null && !old.equals(a.getPrevPassword())) throw fail("The current password is wrong");
        if (blank(a.getUsername())) throw fail("Please enter a username", ErrorType.USERNAME);
        for (Ws_Profile o : byId.values())
            if (o != pr && (same(o.getUsername(), a.getUsername()) || same(o.getEmail(), a.getUsername()))) throw fail("This username is already taken", ErrorType.USERNAME);
        if (blank(a.getPassword())) throw fail("Please enter a password", ErrorType.PASSWORD_EMPTY);
        if (a.getPassword().length() < 6) throw fail("The password must have at least 6 characters", ErrorType.PASSWORD_TOO_SHORT);
        pr.setUsername(a.getUsername().trim());
        passwords.put(pr.getCustId(), a.getPassword());
        return Data.msg(new Ws_SaveUsernamePasswordResult(), "Username and password saved");
    }

    /** Sets a new random password for the profile found by info and sends it. */
    private String reset(String info, String type) {
        Ws_Profile pr = type.contains("PHONE") ? byPhone(info) : type.contains("EMAIL") ? byEmail(info) : null;
        if (pr == null && !type.contains("PHONE") && !type.contains("EMAIL"))
            for (Ws_Profile o : byId.values()) if (same(o.getUsername(), info)) pr = o;
        if (pr == null) throw fail("No profile was found for " + info);
        String pw = Long.toString(1000000000L + s.random.nextInt(Integer.MAX_VALUE), 36);
        passwords.put(pr.getCustId(), pw);
        String to = type.contains("PHONE") || blank(pr.getEmail()) ? pr.getPhoneNumber() : pr.getEmail();
        s.send(to, "Your new password is " + pw);
        return "A new password was sent to " + to;
    }

    /** A token for the profile found by info: its phone number, or else its user name or e-mail address (the restore types). */
    private Object smsToken(String info) {
        Ws_Profile pr = byPhone(info);
        for (Ws_Profile o : byId.values()) if (pr == null && phoneKey(info) == null && (same(o.getUsername(), info) || same(o.getEmail(), info))) pr = o;
        if (pr == null) throw StubServer.notFound(phoneKey(info) != null ? "No profile with this phone number" : "No profile with this user name or e-mail address");
        String token = UUID.randomUUID().toString();
        smsTokens.put(tokenKey(info), token);
        return new SmsTokenObj(info, token);
    }

    private static String tokenKey(String info) {
        return phoneKey(info) != null ? phoneKey(info) : info.trim().toLowerCase();
    }

    private Object forgotRest(JsonObject b) {
        String info = str(b, "restoreInfo"), type = str(b, "restoreType") != null ? str(b, "restoreType") : String.valueOf(str(b, "restType"));
        if (str(b, "smsToken") == null || info == null || !str(b, "smsToken").equals(smsTokens.remove(tokenKey(info)))) throw fail("Invalid or expired token");
        return new ForgotPasswordRes(reset(info, type), true);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private Ws_Profile byPhoneNumber(Ws_ProfileByPhoneNumberParam a) {
        String k = phoneKey(a.getPhoneNumber());
        if (k == null) throw fail("Please enter a valid phone number", ErrorType.MISSING_OR_NOT_VALID_PHONE_NUMBER);
        if (blank(a.getActivationCode())) {
            s.issue("phone:" + k, a.getPhoneNumber(), "Your activation");
            return Data.msg(new Ws_Profile(), "A code was sent to " + a.getPhoneNumber());
        }
        if (!s.check("phone:" + k, a.getActivationCode())) throw fail("Wrong activation code");
        Ws_Profile pr = byPhone(a.getPhoneNumber());
        if (pr == null) pr = create(null, null, a.getPhoneNumber(), null);
        pr.setLngCode(a.getLanguageCode());
        return signedIn(activate(pr).getCustId(), a.getDeviceId(), null);
    }

    private Object refuse(String provider) {
        throw fail(provider + " sign-in is not available");
    }

    private Ws_Base disconnect(int custId, OAuthProviderType t) {
        Ws_Profile pr = get(custId);
        if (pr.getConnectedOAuthProviders() != null) pr.getConnectedOAuthProviders().remove(t);
        if (t == OAuthProviderType.FACEBOOK) pr.setFacebookUID(null);
        if (t == OAuthProviderType.GOOGLE) pr.setGoogleUID(null);
        return new Ws_Base();
    }

    private List<Ws_CustAffPrefItem> affiliates(int custId) {
        if (affPrefs.containsKey(custId)) return affPrefs.get(custId);
        List<Ws_CustAffPrefItem> l = new ArrayList<>();
        for (String a : Data.AFFILIATES) {
            String[] r = Data.row(a);
            l.add(make(Ws_CustAffPrefItem.class, "checked", true, "affiliate", make(Ws_CustAffPrefItem.Ws_Affiliate.class, "affCompId", r[0], "affSysComp", r[1], "affName", r[2])));
        }
        return l;
    }

    // ---- company accounts ----

    String[] acct(String id) {
        String[] r = Data.find(Data.ACCOUNTS, id);
        if (r == null) throw fail("Account " + id + " was not found");
        return r;
    }

    Ws_MobileAccount template(String id) {
        String[] r = acct(id);
        List<Ws_AcctReq> reqs = new ArrayList<>();
        for (String q : Data.ACCOUNT_REQS) {
            String[] x = Data.row(q);
            if (!x[0].equals(r[0])) continue;
            List<String> opts = x[4].isEmpty() ? null : Arrays.asList(x[4].split(","));
            reqs.add(make(Ws_AcctReq.class, "seq", Integer.parseInt(x[1]), "desc", x[2], "must", x[3].equals("1"), "editable", true,
                    "validate", opts != null, "options", opts));
        }
        return make(Ws_MobileAccount.class, "compId", Data.COMP_ID, "accountDispId", r[0], "acctName", r[1], "fullCompanyName", r[2],
                "chargeAccount", r[7].equals("CH"), "ccAccount", r[7].equals("CC"), "ccInCar", false, "reqs", reqs);
    }

    private String[] employee(String[] acct, String id, String email, String phone) {
        for (String e : acct[5].isEmpty() ? new String[0] : acct[5].split(";")) {
            String[] x = e.split(":");
            if (same(x[0], id) || same(x[1], email) || (phoneKey(phone) != null && phoneKey(phone).equals(phoneKey(x[2])))) return x;
        }
        return null;
    }

    private static boolean inDomain(String[] acct, String email) {
        return !acct[4].isEmpty() && email != null && email.trim().toLowerCase().endsWith("@" + acct[4]);
    }

    Ws_MobileAccount link(int custId, String acctId, String employeeId, boolean makeDefault) {
        Map<String, Ws_MobileAccount> l = links.computeIfAbsent(custId, k -> new LinkedHashMap<>());
        Ws_MobileAccount a = l.containsKey(acct(acctId)[0]) ? l.get(acct(acctId)[0]) : template(acctId);
        if (employeeId != null) a.setEmployeeId(employeeId);
        List<Ws_Payment> cards = s.payments.cards.getOrDefault(custId, List.of());
        // Without being asked, an account becomes the default only when no card or account is one yet.
        if (makeDefault || l.values().stream().noneMatch(Ws_MobileAccount::isDefault) && cards.stream().noneMatch(Ws_Payment::getIsDefault)) {
            l.values().forEach(o -> o.setDefault(false));
            cards.forEach(c -> c.setIsDefault(false));
            a.setDefault(true);
        }
        l.put(a.getAccountDispId(), a);
        return a;
    }

    private String token(String acctId) {
        String t = "V" + (100000 + s.random.nextInt(900000));
        acctTokens.put(t, acctId);
        return t;
    }

    private String codeKey(String acctId, String email, String phone) {
        return "acct:" + acct(acctId)[0] + ":" + (blank(email) ? phoneKey(phone) : email.trim().toLowerCase());
    }

    /** Sends an account verification code when the e-mail domain or an employee record matches; true if by domain. */
    private boolean verifyEmployee(String acctId, String employeeId, String email, String phone, boolean send) {
        String[] a = acct(acctId), emp = employee(a, employeeId, email, phone);
        boolean byDomain = inDomain(a, email);
        if (!byDomain && emp == null) throw fail("No employee of " + a[1] + " matches these details");
        if (blank(email) && phoneKey(phone) == null) throw fail("Please enter an e-mail address or phone number", ErrorType.EMAIL_EMPTY);
        if (send) s.issue(codeKey(acctId, email, phone), blank(email) ? phone : email, "Your " + a[1] + " account verification");
        return byDomain;
    }

    private Ws_Profile accountProfile(String acctId, String email, String phone, String employeeId, String deviceId, Integer master) {
        Ws_Profile pr = !blank(email) ? byEmail(email) : null;
        if (pr == null && phoneKey(phone) != null) pr = byPhone(phone);
        for (Map.Entry<Integer, Map<String, Ws_MobileAccount>> e : links.entrySet()) {
            Ws_MobileAccount m = e.getValue().get(acct(acctId)[0]);
            if (pr == null && employeeId != null && m != null && employeeId.equals(m.getEmployeeId())) pr = byId.get(e.getKey());
        }
        if (pr == null) pr = create(acct(acctId)[1], employeeId != null ? employeeId : "User", phone, email);
        pr.setActive(true);
        if (!blank(email)) pr.setEmailVerified(true);
        link(pr.getCustId(), acctId, employeeId, false);
        return signedIn(pr.getCustId(), deviceId, master);
    }

    private void accounts() {
        s.on("GetAcctValidationTypes", Ws_AccountValidationTypes.class, p -> {
            String id = p.as(Ws_GetAcctVerificationTypesParam.class).getAccountId();
            Ws_AccountValidationTypes r = new Ws_AccountValidationTypes();
            List<Ws_MobileAccount> found = new ArrayList<>();
            if (Data.find(Data.ACCOUNTS, id) != null) found.add(template(id));
            else for (String a : Data.ACCOUNTS) {
                String[] x = Data.row(a);
                if (!blank(id) && (x[0].toLowerCase().startsWith(id.trim().toLowerCase()) || x[1].toLowerCase().startsWith(id.trim().toLowerCase()))) found.add(template(x[0]));
            }
            if (found.isEmpty()) throw fail("Account " + id + " was not found");
            if (found.size() > 1) {
                r.setError("More than one account matches " + id);
                r.setErrorType(ErrorType.MORE_THEN_ONE_ACCOUNT_FOUND_DURING_VALIDATION_PROCESS);
                r.setListOfAcounts(found);
                return r;
            }
            String[] a = acct(found.get(0).getAccountDispId());
            List<AccountValidationType> types = new ArrayList<>();
            if (!a[3].isEmpty()) types.add(AccountValidationType.PASSWORD);
            if (!a[4].isEmpty()) types.add(AccountValidationType.EMAIL_DOMAIN);
            if (!a[5].isEmpty()) {
                types.add(AccountValidationType.EMPLOYEE_ID);
                types.add(AccountValidationType.EMPLOYEE);
                r.setEmployeeValidationTypes(Arrays.asList(EmployeeValidationType.EMAIL, EmployeeValidationType.PHONE_NUMBER));
            }
            r.setAcctId(a[0]);
            r.setCompId(Data.COMP_ID);
            r.setPasswordNA(a[3].isEmpty());
            r.setAccountValidationTypes(types);
            return r;
        });
        s.on("CheckAccountForLogin", Ws_AcctReq.class, p -> {
            Ws_CheckAccountForLoginParam a = p.as(Ws_CheckAccountForLoginParam.class);
            String[] x = acct(a.getAccountId());
            if (!x[3].isEmpty() && !x[3].equals(a.getAccountPassword())) throw fail("Wrong account password");
            List<Ws_AcctReq> reqs = template(x[0]).getReqs();
            return reqs.isEmpty() ? make(Ws_AcctReq.class, "desc", x[1]) : reqs.get(0);
        });
        s.on("ValidateAcctByPassword", Ws_ValidateAcctByPasswordResult.class, p -> {
            Ws_ValidateAcctByPasswordParams a = p.as(Ws_ValidateAcctByPasswordParams.class);
            String[] x = acct(a.getAcctDispId());
            if (x[3].isEmpty()) throw fail("This account is not validated by password");
            if (!x[3].equals(a.getPassword())) throw fail("Wrong account password");
            return make(Ws_ValidateAcctByPasswordResult.class, "acctDispId", x[0], "verificationCd", token(x[0]));
        });
        s.on("ValidateAcctByEmailDomain", Ws_ValidateAcctByEmailDomainResult.class, p -> {
            Ws_ValidateAcctByEmailDomainParam a = p.as(Ws_ValidateAcctByEmailDomainParam.class);
            String[] x = acct(a.getAcctDispId());
            Ws_Profile pr = get(a.getProfile());
            if (!inDomain(x, pr.getEmail())) throw fail("Your e-mail address does not belong to " + x[1], ErrorType.EMAIL_INVALID);
            link(pr.getCustId(), x[0], null, a.isDefaultFop());
            return Data.msg(new Ws_ValidateAcctByEmailDomainResult(), "Account " + x[1] + " was added");
        });
        s.on("VerifyAccountByEmailPhoneNumDomain", Ws_VerifyAccountByEmailPhoneNumDomainResult.class, p -> {
            Ws_VerifyAccountByEmailPhoneNumDomainParam a = p.as(Ws_VerifyAccountByEmailPhoneNumDomainParam.class);
            Ws_VerifyAccountByEmailPhoneNumDomainResult r = new Ws_VerifyAccountByEmailPhoneNumDomainResult();
            // by employee id the code goes to the e-mail and phone of the employee's record
            String[] emp = blank(a.getEmployeeId()) ? null : employee(acct(a.getAccountId()), a.getEmployeeId(), null, null);
            r.setVerificationByDomainAvailable(verifyEmployee(a.getAccountId(), a.getEmployeeId(), emp != null ? emp[1] : a.getEmail(), emp != null ? emp[2] : a.getPhoneNumber(), a.isSendVerificationCode()));
            r.setVerificationCodeSent(a.isSendVerificationCode());
            List<Ws_ProfileVerificationObj> list = new ArrayList<>();
            if (emp != null) list.add(make(Ws_ProfileVerificationObj.class, "email", emp[1], "phoneNum", emp[2], "verificationTypes", Arrays.asList(Ws_ProfileVerificationObj.VerificationType.values())));
            else for (Ws_Profile o : byId.values())
                if (same(o.getEmail(), a.getEmail()) || (phoneKey(a.getPhoneNumber()) != null && phoneKey(a.getPhoneNumber()).equals(phoneKey(o.getPhoneNumber()))))
                    list.add(make(Ws_ProfileVerificationObj.class, "firstName", o.getNameFirst(), "lastName", o.getNameLast(), "email", o.getEmail(),
                            "phoneNum", o.getPhoneNumber(), "verificationTypes", Arrays.asList(Ws_ProfileVerificationObj.VerificationType.values())));
            r.setProfileList(list);
            return r;
        });
        s.on("VerifyAccountByEmail", Ws_VerifyAccountByEmailResult.class, p -> {
            Ws_VerifyAccountByEmailParam a = p.as(Ws_VerifyAccountByEmailParam.class);
            verifyEmployee(a.getAcctId(), null, a.getEmail(), a.getPhoneNum(), true);
            Ws_Profile pr = !blank(a.getEmail()) ? byEmail(a.getEmail()) : byPhone(a.getPhoneNum());
            return make(Ws_VerifyAccountByEmailResult.class, "verificationCodeSent", true, "custId", pr == null ? 0 : pr.getCustId());
        });
        s.on("ValidateActivationCodeForEmailDomainLogin", Ws_ValidateActivationCodeAcctEmailDomainLoginResult.class, p -> {
            Ws_ValidateActivationCodeEmailDomainLoginParam a = p.as(Ws_ValidateActivationCodeEmailDomainLoginParam.class);
            if (!s.check(codeKey(a.getAccountId(), a.getEmail(), null), a.getVerificationCode())) throw fail("Wrong verification code");
            return make(Ws_ValidateActivationCodeAcctEmailDomainLoginResult.class, "acctDispId", acct(a.getAccountId())[0],
                    "verificationCd", token(acct(a.getAccountId())[0]));
        });
        s.on("AccountSignIn", Ws_Profile.class, p -> {
            Ws_AccountSignInParam a = p.as(Ws_AccountSignInParam.class);
            String[] x = acct(a.getAccountId());
            if (!x[3].isEmpty() && !x[3].equals(a.getPassword())) throw fail("Wrong account password");
            String[] emp = x[5].isEmpty() ? null : employee(x, a.getEmployeeId(), null, null);
            if (!x[5].isEmpty() && (emp == null || blank(a.getEmployeeId()))) throw fail("Unknown employee id");
            if (x[3].isEmpty() && x[5].isEmpty()) throw fail("This account signs in by e-mail verification");
            return accountProfile(x[0], emp == null ? null : emp[1], emp == null ? null : emp[2], emp == null ? null : emp[0], a.getDeviceId(), null);
        });
        s.on("AccountSignInVerification", Ws_Profile.class, p -> {
            Ws_AccountSignInVerificationParam a = p.as(Ws_AccountSignInVerificationParam.class);
            if (!s.check(codeKey(a.getAccountId(), a.getEmail(), a.getPhoneNumber()), a.getVerificationCode())) throw fail("Wrong verification code");
            link(get(a.getCustId()).getCustId(), a.getAccountId(), null, true);
            return signedIn(a.getCustId(), a.getDeviceId(), a.getMasterProfileCustId());
        });
        s.on("AccountSignInEmailPhoneNum", Ws_Profile.class, p -> {
            Ws_AccountSignInVerificationParam a = p.as(Ws_AccountSignInVerificationParam.class);
            if (!s.check(codeKey(a.getAccountId(), a.getEmail(), a.getPhoneNumber()), a.getVerificationCode())) throw fail("Wrong verification code");
            String[] emp = employee(acct(a.getAccountId()), null, a.getEmail(), a.getPhoneNumber());
            return accountProfile(a.getAccountId(), a.getEmail(), a.getPhoneNumber(), emp == null ? null : emp[0], a.getDeviceId(), a.getMasterProfileCustId());
        });
        s.on("FindAccountByEmailCellNum", Ws_FindAcctByEmailCellNumResult.class, p -> {
            Ws_FindAcctByEmailCellNumParam a = p.as(Ws_FindAcctByEmailCellNumParam.class);
            List<Ws_MobileAccount> l = new ArrayList<>();
            for (String r : Data.ACCOUNTS) {
                String[] x = Data.row(r);
                if (inDomain(x, a.getEmail()) || employee(x, null, a.getEmail(), a.getCellNum()) != null) l.add(template(x[0]));
            }
            return make(Ws_FindAcctByEmailCellNumResult.class, "accounts", l);
        });
        s.on("AddAccountsByEmail", Ws_AddAccountsByEmailResult.class, p -> {
            Ws_Profile pr = get(p.as(Ws_AddAccountsByEmailParam.class).getCustId());
            List<String> added = new ArrayList<>();
            for (String r : Data.ACCOUNTS) {
                String[] x = Data.row(r), emp = employee(x, null, pr.getEmail(), null);
                if (!blank(pr.getEmail()) && (inDomain(x, pr.getEmail()) || emp != null)) {
                    link(pr.getCustId(), x[0], emp == null ? null : emp[0], false);
                    added.add(x[1]);
                }
            }
            return Data.msg(new Ws_AddAccountsByEmailResult(), added.isEmpty() ? null : "Accounts added: " + String.join(", ", added));
        });
        s.on("AddCompanyAccount", Ws_SavePaymentResult.class, p -> addAccount(p.as(Ws_AddCompanyAccountParam.class), true));
        s.on("CheckCompanyAccount", Ws_SavePaymentResult.class, p -> addAccount(p.as(Ws_AddCompanyAccountParam.class), false));
        s.on("AddAccountWithEmailVerification", Ws_AddAccountWithEmailVerificationResult.class, p -> {
            Ws_AddAccountWithEmailVerficationParam a = p.as(Ws_AddAccountWithEmailVerficationParam.class);
            Ws_Profile pr = get(a.getCustId());
            String[] x = acct(a.getAccountId()), emp = employee(x, null, pr.getEmail(), pr.getPhoneNumber());
            if (!inDomain(x, pr.getEmail()) && emp == null) throw fail("Your e-mail address is not registered with " + x[1], ErrorType.EMAIL_INVALID);
            link(pr.getCustId(), x[0], emp == null ? null : emp[0], false);
            return Data.msg(new Ws_AddAccountWithEmailVerificationResult(), "Account " + x[1] + " was added");
        });
        s.on("EditCompanyAccount", Ws_Base.class, p -> {
            Ws_EditCompanyAccountParam a = p.as(Ws_EditCompanyAccountParam.class);
            Ws_MobileAccount cur = linked(a.getCustId(), a.getAccount() == null ? null : a.getAccount().getAccountDispId());
            cur.setEmployeeId(a.getAccount().getEmployeeId());
            if (a.getAccount().isDefault()) link(a.getCustId(), cur.getAccountDispId(), null, true);
            if (a.getAccount().getReqs() != null && cur.getReqs() != null)
                for (Ws_AcctReq in : a.getAccount().getReqs())
                    for (Ws_AcctReq c : cur.getReqs()) if (Objects.equals(c.getSeq(), in.getSeq())) c.setValue(in.getValue());
            return Data.ok("Account saved");
        });
        s.on("RemoveCompanyAccount", Ws_Base.class, p -> {
            Ws_RemoveCompanyAccountParam a = p.as(Ws_RemoveCompanyAccountParam.class);
            links.get(a.getCustId()).remove(linked(a.getCustId(), a.getAccountId()).getAccountDispId());
            return Data.ok("Account removed");
        });
        s.on("GetAccountInfo", Ws_MobileAccount.class, p -> {
            Ws_GetAccountInfoParam a = p.as(Ws_GetAccountInfoParam.class);
            Ws_MobileAccount m = links.getOrDefault(a.getCustId(), Map.of()).get(acct(a.getAcctDispId())[0]);
            return m != null ? m : template(a.getAcctDispId());
        });
        s.on("GetAccountAutocompleteOptions", Ws_AcctAutocompleteOptionsResult.class, p -> {
            Ws_GetAccountAutocompleteParam a = p.as(Ws_GetAccountAutocompleteParam.class);
            Ws_AcctAutocompleteOptionsResult r = new Ws_AcctAutocompleteOptionsResult();
            List<String> opts = new ArrayList<>();
            for (Ws_AcctReq q : template(a.getAcctDispId()).getReqs())
                if (q.getSeq() == a.getSeq() && q.getOptions() != null)
                    for (String o : q.getOptions())
                        if (a.isAllOptions() || blank(a.getControlName()) || o.toLowerCase().contains(a.getControlName().trim().toLowerCase())) opts.add(o);
            r.setSeq(a.getSeq());
            r.setAcctDispId(a.getAcctDispId());
            r.setOptions(opts);
            return r;
        });
        s.on("ValidateAccountReqs", Ws_AccountValidateReqsResult.class, p -> {
            Ws_ValidateAccountReqsParam a = p.as(Ws_ValidateAccountReqsParam.class);
            HashMap<Integer, Boolean> res = new HashMap<>();
            List<String> bad = new ArrayList<>();
            for (Ws_AcctReq q : template(a.getAcctDispId()).getReqs()) {
                String v = a.getAcctReqSeqAndVal() == null ? null : a.getAcctReqSeqAndVal().get(q.getSeq());
                boolean ok = blank(v) ? !q.isMust() : !q.isValidate() || q.getOptions().contains(v.trim());
                res.put(q.getSeq(), ok);
                if (!ok) bad.add(q.getDesc());
            }
            return make(Ws_AccountValidateReqsResult.class, "acctDispId", acct(a.getAcctDispId())[0], "acctReqsValidationResult", res,
                    "notValidFields", bad);
        });
    }

    private Ws_MobileAccount linked(int custId, String acctId) {
        Ws_MobileAccount m = links.getOrDefault(custId, Map.of()).get(acct(acctId)[0]);
        if (m == null) throw fail("The account is not on this profile");
        return m;
    }

    private Ws_SavePaymentResult addAccount(Ws_AddCompanyAccountParam a, boolean add) {
        String[] x = acct(a.getAccountId());
        if (!x[3].isEmpty() && !x[3].equals(a.getAcctPaymentPwd())) throw fail("Wrong account password");
        Ws_SavePaymentResult r = new Ws_SavePaymentResult();
        r.setPaymentType("CH");
        r.setDisplayStr(x[1]);
        if (add) r.setDefault(link(get(a.getCustId()).getCustId(), x[0], null, false).isDefault());
        r.setServerMessage(add ? "Account " + x[1] + " was added" : null);
        return r;
    }
}
