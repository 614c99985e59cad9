// Stand-in for the app's company server and card gateway (not the real ones): stored cards, card checks and payment lists.
package stubserver;

import com.sellarel.ws.obj.Ws_Base.ErrorType;
import com.sellarel.ws.obj.param.Ws_CCAmtVerifyParam;
import com.sellarel.ws.obj.param.Ws_GetPaymentsParam;
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam;
import com.sellarel.ws.obj.param.Ws_RemovePaymentParam;
import com.sellarel.ws.obj.param.Ws_SavePaymentParam;
import com.sellarel.ws.obj.payment.*;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

import java.util.*;

import static stubserver.Data.make;
import static stubserver.StubServer.fail;

final class Payments {
    static final int MAX_FAILS = 3;
    private final StubServer s;
    final Map<Integer, List<Ws_Payment>> cards = new HashMap<>();
    private final Map<Integer, Integer> fails = new HashMap<>(), amountFails = new HashMap<>();
    private int nextSeq = 1;

    Payments(StubServer s) {
        this.s = s;
        s.on("SavePayment", Ws_SavePaymentResult.class, p -> save(p.as(Ws_SavePaymentParam.class)));
        s.on("RemovePayment", Ws_SavePaymentResult.class, p -> {
            Ws_RemovePaymentParam a = p.as(Ws_RemovePaymentParam.class);
            Ws_Payment c = card(a.getCustId(), a.getFopSeq());
            List<Ws_Payment> l = cards.get(a.getCustId());
            l.remove(c);
            if (c.getIsDefault() && !l.isEmpty()) l.get(0).setIsDefault(true);
            return make(Ws_SavePaymentResult.class, "fopSeqNum", a.getFopSeq(), "serverMessage", "The card was removed");
        });
        s.on("GetCCFraudStatus", Ws_CCFraudStatusResult.class, p -> fraud(s.profiles.get(p.as(Ws_GetProfileInfoParam.class).getCustId()).getCustId()));
        s.on("CCAmtVerify", Ws_CCAmtVerifyResult.class, p -> verify(p.as(Ws_CCAmtVerifyParam.class)));
        s.on("GetPaymentsByCustList", Ws_PaymentsByCustListRes.class, p -> {
            Ws_GetPaymentsParam a = p.as(Ws_GetPaymentsParam.class);
            Map<Integer, Ws_Payments> m = new HashMap<>();
            if (a.getCustomers() != null)
                for (Integer id : a.getCustomers()) if (id != null && s.profiles.byId.containsKey(id)) m.put(id, payments(id, a.isIncludeCreditCards(), a.isIncludeAcctReqs(), a.getDeviceId()));
            return make(Ws_PaymentsByCustListRes.class, "paymentMap", m);
        });
        s.on("PaymentTypes", Ws_PaymentTypes.class, p -> {
            List<Ws_PaymentTypes.PaymentType> l = new ArrayList<>();
            for (String t : new String[]{"CA|Cash|CA|Cash", "VI|Visa|CR|Credit card", "MC|MasterCard|CR|Credit card", "AE|American Express|CR|Credit card",
                    "DS|Discover|CR|Credit card", "DC|Diners Club|CR|Credit card", "JB|JCB|CR|Credit card", "CH|Charge account|AC|Account", "CC|Card in car|CC|Card in car"}) {
                String[] x = Data.row(t);
                l.add(make(Ws_PaymentTypes.PaymentType.class, "fopCd", x[0], "fopDesc", x[1], "fopTypeCd", x[2], "fopTypeDesc", x[3], "icon", "fop_" + x[0].toLowerCase()));
            }
            return make(Ws_PaymentTypes.class, "paymentTypes", l);
        });
    }

    void forget(int custId) {
        cards.remove(custId);
        fails.remove(custId);
    }

    Ws_Payment card(int custId, Integer seq) {
        for (Ws_Payment c : cards.getOrDefault(custId, List.of())) if (Objects.equals(c.getSeq(), seq)) return c;
        throw fail("The card was not found");
    }

    Ws_Payments payments(int custId, boolean withCards, boolean withReqs, String deviceId) {
        Ws_Payments r = new Ws_Payments();
        List<Ws_Payment> l = new ArrayList<>();
        if (withCards) for (Ws_Payment c : cards.getOrDefault(custId, List.of())) l.add(Data.copy(c, Ws_Payment.class));
        List<Ws_MobileAccount> accts = new ArrayList<>();
        for (Ws_MobileAccount a : s.profiles.links.getOrDefault(custId, Map.of()).values()) {
            Ws_MobileAccount c = Data.copy(a, Ws_MobileAccount.class);
            if (!withReqs) c.setReqs(null);
            accts.add(c);
        }
        r.setCreditCards(l);
        r.setAccounts(accts);
        r.setCashEnabled(true);
        r.setCcInCar(false); // cards are stored here; with true the app lists "card in car" instead of them
        r.setUsePayrixCcGateway(s.catalog.companies.on(deviceId, "usePayrixCcGateway"));
        r.setPayrixGatewayInfo(new Ws_PayrixGatewayInfo(s.baseUrl() + "payrix", "LOCAL-MERCHANT", "local-key", Data.COMP_NAME));
        r.setCompNameOnCcStatement(Data.COMP_NAME);
        return r;
    }

    Ws_CCFraudStatusResult fraud(int custId) {
        int f = fails.getOrDefault(custId, 0);
        return new Ws_CCFraudStatusResult(f >= MAX_FAILS, Math.max(0, MAX_FAILS - f),
                f >= MAX_FAILS ? "Adding cards is blocked on this profile. Please call the dispatch." : "");
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return digits.length() >= 13 && digits.length() <= 19 && sum % 10 == 0;
    }

    static String cardType(String n) {
        int p2 = Integer.parseInt(n.substring(0, 2)), p4 = Integer.parseInt(n.substring(0, 4));
        if (n.startsWith("4")) return "VI";
        if ((p2 >= 51 && p2 <= 55) || (p4 >= 2221 && p4 <= 2720)) return "MC";
        if (p2 == 34 || p2 == 37) return "AE";
        if (n.startsWith("6011") || p2 == 65) return "DS";
        if (p2 == 36 || p2 == 38 || (p4 >= 3000 && p4 <= 3059)) return "DC";
        if (p2 == 35) return "JB";
        return "1C";
    }

    private Ws_SavePaymentResult save(Ws_SavePaymentParam a) {
        int custId = s.profiles.get(a.getCustId()).getCustId();
        Ws_Payment in = a.getPayment();
        String number = in == null || in.getCreditCardInfo() == null || in.getCreditCardInfo().getNumber() == null ? "" : in.getCreditCardInfo().getNumber().replaceAll("[\\s-]", "");
        if (in != null && in.getType() == null && number.matches("\\d{4,}")) in.setType(cardType(number)); // the card page sends a new card without its payment type: it is taken from the number, as a gateway does
        if (in == null || in.getType() == null) throw fail("No payment", ErrorType.NO_PAYMENT_SELECTED);
        Ws_SavePaymentResult r = new Ws_SavePaymentResult();
        r.setPaymentType(in.getType());
        if (";CA;CC;".contains(";" + in.getType() + ";")) {
            r.setDisplayStr(in.getType().equals("CA") ? "Cash" : "Card in car");
            return r;
        }
        if (";CH;CV;PV;".contains(";" + in.getType() + ";")) {
            String acct = in.getCreditCardInfo() != null ? in.getCreditCardInfo().getAcctDispId() : in.getName();
            Ws_MobileAccount m = s.profiles.link(custId, acct, null, in.getIsDefault());
            r.setDisplayStr(m.getAcctName());
            r.setDefault(m.isDefault());
            return r;
        }
        Ws_CreditCardInfo ci = in.getCreditCardInfo();
        boolean stored = in.getSeq() != null && in.getSeq() > 0;
        if (ci == null && !stored) throw fail("The card details are missing");
        List<Ws_Payment> list = cards.computeIfAbsent(custId, k -> new ArrayList<>());
        Ws_Payment c;
        if (stored) {
            // a stored card is updated by its seq; without card details only its default changes
            c = card(custId, in.getSeq());
            if (ci != null && ci.getExpire() != null) c.getCreditCardInfo().setExpire(expire(ci.getExpire()));
            if (ci != null && ci.getName() != null) c.getCreditCardInfo().setName(ci.getName());
            if (in.getAddress() != null && !(Profiles.blank(in.getAddress().getAddress()) && Profiles.blank(in.getAddress().getZip()))) c.setAddress(in.getAddress());
            if (ci == null && !in.getIsDefault()) c.setIsDefault(false);
        } else {
            Ws_CCFraudStatusResult fs = fraud(custId);
            r.setCcFraudStatus(fs);
            if (fs.isBlockedFromAddingCC()) {
                r.setError(fs.getCcBlockMsg());
                r.setErrorType(ErrorType.CC_FRAUD);
                return r;
            }
            String n = ci.getNumber() == null ? "" : ci.getNumber().replaceAll("[\\s-]", "");
            if (!n.matches("\\d+") || !luhn(n)) {
                fails.merge(custId, 1, Integer::sum);
                r.setCcFraudStatus(fraud(custId));
                r.setError("The card number is not valid");
                return r;
            }
            String type = cardType(n), last4 = n.substring(n.length() - 4);
            if (ci.getCvv() != null && !ci.getCvv().matches(type.equals("AE") ? "\\d{4}" : "\\d{3}")) throw fail("The security code is not valid", ErrorType.CVV_REQUIRED);
            // The tokenId is a random value made on this server, not one issued by a card gateway.
            c = make(Ws_Payment.class, "type", type, "name", ci.getName(), "compId", Data.COMP_ID, "seq", nextSeq++, "address", in.getAddress(),
                    "creditCardInfo", make(Ws_CreditCardInfo.class, "type", type, "displayNumber", "************" + last4, "lastFourStr", last4,
                            "name", ci.getName(), "expire", expire(ci.getExpire()), "phoneNum", ci.getPhoneNum(), "acctDispId", ci.getAcctDispId(), "acctCompId", ci.getAcctCompId(), "tokenId", "tok_" + UUID.randomUUID().toString().replace("-", "")));
            c.getCreditCardInfo().setFopId(String.valueOf(c.getSeq()));
            if (ci.getAcctDispId() != null) c.getCreditCardInfo().setAcctBlngId(List.of(Data.ACCOUNTS).indexOf(String.join("|", s.profiles.acct(ci.getAcctDispId()))) + 1); // the account's billing id: its row in the table
            c.setDetails(type + " ****" + last4);
            if (fails.getOrDefault(custId, 0) > 0) {
                // The verification amount is only drawn here, from 0.50 to 1.99 (nextInt(150)
                // gives 0 to 149 cents, plus 0.50), and then sent in a message. No charge reaches
                // any card, whereas a card gateway places a real temporary authorization that the
                // customer reads from the statement.
                double amt = Data.round2(0.5 + s.random.nextInt(150) / 100.0);
                c.setAuthAmt(amt);
                c.setCcAuthAmtVerificationPending(true);
                c.setVerificationAuthExists(true);
                String to = s.profiles.get(custId).getEmail() != null ? s.profiles.get(custId).getEmail() : s.profiles.get(custId).getPhoneNumber();
                s.send(to, Data.fmt("A temporary charge of $%.2f was made on card ****%s; enter it in the app to verify the card", amt, last4));
            }
            list.add(c);
        }
        if (in.getIsDefault() || !stored && list.size() == 1) {
            // one default per customer: the other cards and the accounts give it up
            for (Ws_Payment o : list) o.setIsDefault(false);
            s.profiles.links.getOrDefault(custId, Map.of()).values().forEach(m -> m.setDefault(false));
            c.setIsDefault(true);
        }
        r.setFopSeqNum(c.getSeq());
        r.setPaymentType(c.getType());
        r.setDisplayStr(c.getDetails());
        r.setLastFourStr(c.getCreditCardInfo().getLastFourStr());
        r.setDefault(c.getIsDefault());
        r.setCcAuthAmtVerificationPending(c.isCcAuthAmtVerificationPending());
        r.setVerificationAuthExists(c.isVerificationAuthExists());
        r.setServerMessage("The card was saved");
        return r;
    }

    /** Checks an expiry given as MMYY or MM/YY against the server clock and gives it as MMYY. */
    private String expire(String e) {
        String d = e == null ? "" : e.replaceAll("\\D", "");
        if (d.length() == 6) d = d.substring(0, 2) + d.substring(4);
        if (d.length() != 4 || Integer.parseInt(d.substring(0, 2)) < 1 || Integer.parseInt(d.substring(0, 2)) > 12) throw fail("The expiry date is not valid");
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(s.now());
        int y = 2000 + Integer.parseInt(d.substring(2)), m = Integer.parseInt(d.substring(0, 2));
        if (y * 12 + m < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) throw fail("The card has expired");
        return d;
    }

    private Ws_CCAmtVerifyResult verify(Ws_CCAmtVerifyParam a) {
        Ws_Payment c = card(s.profiles.get(a.getCustId()).getCustId(), a.getFopSeqNum());
        Ws_CCAmtVerifyResult r = new Ws_CCAmtVerifyResult();
        r.setCcTransSuccess(true);
        if (c.isBlockedForFraud()) throw fail("This card is blocked", ErrorType.CC_FRAUD);
        if (!c.isCcAuthAmtVerificationPending() || Math.abs(c.getAuthAmt() - a.getVerifyAmt()) < 0.005) {
            c.setCcAuthAmtVerificationPending(false);
            c.setVerificationAuthExists(false);
            r.setAmtVerified(true);
            r.setServerMessage("The card is verified");
            return r;
        }
        int n = amountFails.merge(c.getSeq(), 1, Integer::sum);
        if (n >= MAX_FAILS) {
            c.setBlockedForFraud(true);
            fails.merge(a.getCustId(), 1, Integer::sum);
            r.setError("The card was blocked after " + n + " wrong amounts");
            r.setErrorType(ErrorType.CC_FRAUD);
        } else r.setError("The amount does not match; " + (MAX_FAILS - n) + " attempts left");
        return r;
    }
}
