// Stand-in for the app's company server (not the real one): fleet, prices, coupons and reservations moving through their statuses.
package stubserver;

import com.google.gson.JsonObject;
import com.sellarel.ws.obj.*;
import com.sellarel.ws.obj.Ws_Base.ErrorType;
import com.sellarel.ws.obj.car.*;
import com.sellarel.ws.obj.job.*;
import com.sellarel.ws.obj.param.*;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.account.Ws_AcctReq;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.*;

import static stubserver.Data.make;
import static stubserver.StubServer.fail;

final class Jobs {
    enum St {FUTURE, LOOKING, ASSIGNED, ON_LOCATION, PICKED_UP, DONE, CANCELLED}

    static final class Car {
        String[] r;
        double homeLat, homeLon;
        long freeSince;
        Job job;
    }

    static final class Job {
        int id, rating;
        Ws_JobObj obj;
        St st;
        long since, pickup;
        Car car;
        double[] carStart;
        boolean custArrived, airport;
        final List<String> messages = new ArrayList<>();
    }

    private final StubServer s;
    private final Map<Integer, Job> jobs = new LinkedHashMap<>();
    private final List<Car> cars = new ArrayList<>();
    private final Map<String, Set<Integer>> couponUse = new HashMap<>();
    /**
     * Job ids go on across the servers started in one JVM, as one server never gives an id twice:
     * a screen left from an earlier run, still asking after its own ride, is told it is not found
     * instead of being handed a new ride under the same id.
     */
    private static int nextJobId = 1001;

    Jobs(StubServer s) {
        this.s = s;
        for (String f : Data.FLEET) {
            Car c = new Car();
            c.r = Data.row(f);
            c.homeLat = Data.d(c.r[9]);
            c.homeLon = Data.d(c.r[10]);
            c.freeSince = s.now() - cars.size() * 75000L;
            cars.add(c);
        }
        s.on("CarPrices", Ws_CarPrices.class, p -> prices(p.as(Ws_CarPricesParam.class).getJobObj()));
        s.on("PriceOnDemand", Ws_PriceOnDemandParam.class, p -> {
            Ws_PriceOnDemandParam a = p.as(Ws_PriceOnDemandParam.class);
            return Data.msg(a, Data.fmt("Estimated price: $%.2f", fare(job(Integer.parseInt(a.getJobId().trim()), 0).obj).getTotal()));
        });
        s.on("VerifyCoupon", Ws_Coupon.class, p -> {
            Ws_CouponParam a = p.as(Ws_CouponParam.class);
            Ws_Coupon c = coupon(a.getCouponCode(), Objects.toString(a.getCustId(), "").matches("\\d+") ? Integer.parseInt(a.getCustId()) : 0);
            c.setAndroidPhoneNumber(a.getAndroidPhoneNumber());
            c.setPhoneNumber(a.getPhoneNumber());
            c.setEmail(a.getEmail());
            return c;
        });
        s.on("SaveReservation", Ws_Confirmation.class, p -> save(p.as(Ws_JobObj.class)));
        s.on("GetJobInfo", Ws_JobInfo.class, p -> {
            Ws_ParamJobInfo a = p.as(Ws_ParamJobInfo.class);
            return info(job(a.getJobId(), 0), a.isWithCarInfo(), a.isWithRoute());
        });
        s.on("GetJob", Ws_JobObj.class, p -> out(job(p.as(Ws_ParamJob.class).getJobId(), p.as(Ws_ParamJob.class).getCustId())));
        s.on("GetFutureJob", Ws_JobObj.class, p -> {
            Job j = job(p.as(Ws_ParamJob.class).getJobId(), p.as(Ws_ParamJob.class).getCustId());
            if (j.st == St.DONE || j.st == St.CANCELLED) throw fail("The job is " + (j.st == St.DONE ? "finished" : "cancelled"));
            return out(j);
        });
        s.on("GetActiveJob", Ws_GetActiveJobResult.class, p -> {
            int cust = p.as(Ws_ParamCustDevice.class).getCustId();
            Job active = null;
            for (Job j : ticked()) if (j.obj.getCustId() == cust && j.st.compareTo(St.LOOKING) >= 0 && j.st.compareTo(St.PICKED_UP) <= 0) active = j;
            if (active == null) throw fail("No active job");
            return make(Ws_GetActiveJobResult.class, "jobId", active.id);
        });
        s.on("GetJobList", Ws_JobListObj.class, p -> list(p.as(Ws_ParamJobList.class)));
        s.on("CancelReservation", Ws_Base.class, p -> {
            Ws_CancelReservationParam a = p.as(Ws_CancelReservationParam.class);
            Job j = job(a.getJobId(), a.getCustId());
            if (j.st == St.CANCELLED) throw fail("The job is already cancelled");
            if (j.st == St.PICKED_UP || j.st == St.DONE) throw fail("The ride has already started and cannot be cancelled");
            free(j, s.now());
            j.st = St.CANCELLED;
            j.since = s.now();
            return Data.ok("Job " + j.id + " was cancelled");
        });
        s.on("RateRide", Ws_Base.class, p -> {
            Ws_RateRideParam a = p.as(Ws_RateRideParam.class);
            Job j = job(a.getJobId(), a.getCustId());
            if (j.st != St.DONE) throw fail("The ride can be rated once it is finished");
            if (a.getRating() < 1 || a.getRating() > 5) throw fail("The rating must be 1 to 5");
            Ws_Fare f = j.obj.getFare();
            f.setGratuityAmount(a.getGratuityAmount() != null ? a.getGratuityAmount() : Data.round2(f.getBaseFare() * a.getGratuityPercentage() / 100));
            f.setTotal(Data.round2(f.getSubTotal() + f.getTaxAmount() + f.getGratuityAmount()));
            if (a.getComment() != null && !a.getComment().isBlank()) j.messages.add("rating: " + a.getComment().trim());
            j.obj.setRated(true);
            j.rating = a.getRating();
            return Data.ok("Thank you for rating the ride");
        });
        s.on("SendMsgToDriver", Ws_Base.class, p -> {
            Ws_SendMsgToDriverParam a = p.as(Ws_SendMsgToDriverParam.class);
            Job j = job(a.getJobId(), a.getCustId());
            if (j.car == null || j.st == St.DONE) throw fail("No driver is on this job");
            if (a.getMsg() == null || a.getMsg().isBlank()) throw fail("The message is empty");
            j.messages.add(a.getMsg().trim());
            s.send("driver " + j.car.r[0], a.getMsg().trim());
            return Data.ok("The message was sent to the driver");
        });
        s.on("SetCustomerArrived", Ws_JobInfo.class, p -> {
            Ws_ParamCustomerArrived a = p.as(Ws_ParamCustomerArrived.class);
            Job j = job(a.getJobId(), a.getCustId());
            if (j.st == St.LOOKING) j.since = s.now();
            j.custArrived = true;
            j.obj.setCustArrived(true);
            return info(j, true, false);
        });
        s.on("SendJobEmail", Ws_Base.class, p -> {
            Ws_SendJobEmailParam a = p.as(Ws_SendJobEmailParam.class);
            Job j = job(Integer.parseInt(a.getJobId().trim()), 0);
            if (a.getEmail() == null || !a.getEmail().trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid e-mail address", ErrorType.EMAIL_INVALID);
            s.send(a.getEmail(), Data.fmt("Receipt for job %d (%s): %s to %s, total $%.2f", j.id, j.st, label(j.obj.getPUAddress()), label(j.obj.getDOAddress()), j.obj.getFare().getTotal()));
            return Data.ok("The receipt was sent to " + a.getEmail().trim());
        });
        s.on("GetDriverPic", Ws_DriverPicture.class, p -> {
            Ws_GetDriverPicParam a = p.as(Ws_GetDriverPicParam.class);
            Job j = job(a.getJobId(), a.getCustId());
            if (j.car == null) throw fail("No driver is assigned yet");
            return make(Ws_DriverPicture.class, "iconData64", Base64.getEncoder().encodeToString(Data.badge("driver" + j.car.r[0], 96)));
        });
        s.on("GetDriverComments", JsonObject.class, p -> {
            int cust = p.as(Ws_ParamDriverComments.class).getCust_id();
            LinkedHashSet<String> c = new LinkedHashSet<>();
            List<Job> l = new ArrayList<>(jobs.values());
            Collections.reverse(l);
            for (Job j : l) if (j.obj.getCustId() == cust && j.obj.getComments() != null && !j.obj.getComments().isBlank()) c.add(j.obj.getComments().trim());
            return Data.j("driverCommentArray", c.stream().limit(10).toArray());
        });
        s.on("ClosestCarsByCoord", Ws_CarList.class, p -> {
            Ws_ParamCar a = p.as(Ws_ParamCar.class);
            Ws_ParamLatLng l = a.getParamlatlng() == null ? new Ws_ParamLatLng() : a.getParamlatlng();
            return closest(l.getLatitude(), l.getLongitude(), l.getRadius(), a.getCarClass(), a.getMaxCars());
        });
        s.rest("/api/cars/closest", r -> closest(r.num("lat", 0), r.num("lng", 0), r.num("radius", 0), r.q("group"), (int) r.num("limit", 0)));
    }

    private static String label(Ws_Address a) {
        if (a == null || a.isAsDirected()) return "as directed";
        String l = a.getLightAddress();
        return l == null || l.isBlank() ? Data.fmt("%.5f,%.5f", a.getLat(), a.getLon()) : l;
    }

    // ---- fleet ----

    private Collection<Job> ticked() {
        for (Job j : jobs.values()) tick(j);
        return jobs.values();
    }

    /** Where a car is at time t: on its job's way, or circling near where it was freed. */
    double[] pos(Car c, long t) {
        Job j = c.job;
        if (j != null && j.st == St.ASSIGNED) {
            double f = Math.min(1, (t - j.since) / (double) duration(j));
            double[] pu = route(j).get(0);
            return new double[]{j.carStart[0] + (pu[0] - j.carStart[0]) * f, j.carStart[1] + (pu[1] - j.carStart[1]) * f};
        }
        if (j != null && j.st == St.ON_LOCATION) return route(j).get(0);
        if (j != null && j.st == St.PICKED_UP) return along(Data.path(route(j)), Math.min(1, (t - j.since) / (double) duration(j)));
        double a = 2 * Math.PI * Math.max(0, t - c.freeSince) / 600000.0;
        return new double[]{c.homeLat + 0.004 * Math.sin(a), c.homeLon + 0.005 * (1 - Math.cos(a))};
    }

    private static double[] along(List<double[]> path, double f) {
        double total = 0, done = 0;
        for (int i = 1; i < path.size(); i++) total += Data.miles(path.get(i - 1)[0], path.get(i - 1)[1], path.get(i)[0], path.get(i)[1]);
        for (int i = 1; i < path.size(); i++) {
            double[] a = path.get(i - 1), b = path.get(i);
            double seg = Data.miles(a[0], a[1], b[0], b[1]);
            if (seg > 0 && done + seg >= f * total) return new double[]{a[0] + (b[0] - a[0]) * (f * total - done) / seg, a[1] + (b[1] - a[1]) * (f * total - done) / seg};
            done += seg;
        }
        return path.get(path.size() - 1);
    }

    private Ws_CarInfo carInfo(Car c, long t) {
        double[] now = pos(c, t), prev = pos(c, t - 10000), prev2 = pos(c, t - 20000);
        return make(Ws_CarInfo.class, "compId", Data.COMP_ID, "carId", c.r[0], "carClass", c.r[1], "drvrDsplId", "D" + c.r[0], "drvrFirstName", c.r[2],
                "drvrLastName", c.r[3], "drvrNickName", c.r[2], "carMakeYear", "2022", "carModelNme", c.r[4] + " " + c.r[5], "plate", c.r[7],
                "lat", now[0], "lng", now[1], "bearing", Data.bearing(prev[0], prev[1], now[0], now[1]), "speed", Data.round2(Data.miles(prev[0], prev[1], now[0], now[1]) * 360),
                "gpsDtm", new Date(t), "hasPrevValues", true, "prevLat", prev[0], "prevLng", prev[1], "prevBearing", Data.bearing(prev2[0], prev2[1], prev[0], prev[1]),
                "prevSpeed", Data.round2(Data.miles(prev2[0], prev2[1], prev[0], prev[1]) * 360), "prevGpsDtm", new Date(t - 10000));
    }

    private Ws_CarList closest(double lat, double lon, double radius, String carClass, int max) {
        ticked();
        long t = s.now();
        double miles = radius <= 0 ? 10 : radius > 100 ? radius / 1609.34 : radius;
        List<Car> l = new ArrayList<>();
        for (Car c : cars)
            if (c.job == null && (carClass == null || carClass.isBlank() || Arrays.asList(carClass.toUpperCase().split("\\s*[,;]\\s*")).contains(c.r[1]))
                    && Data.miles(lat, lon, pos(c, t)[0], pos(c, t)[1]) <= miles) l.add(c);
        l.sort(Comparator.comparingDouble(c -> Data.miles(lat, lon, pos(c, t)[0], pos(c, t)[1])));
        List<Ws_CarInfo> out = new ArrayList<>();
        for (Car c : l.subList(0, Math.min(l.size(), max > 0 ? max : 20))) out.add(carInfo(c, t));
        return make(Ws_CarList.class, "cars", out);
    }

    /** The free car of a class nearest to a point at time t, or null. */
    private Car nearestFree(String cls, double[] to, long t) {
        Car best = null;
        for (Car c : cars)
            if (c.job == null && c.r[1].equals(cls) && (best == null || Data.miles(to[0], to[1], pos(c, t)[0], pos(c, t)[1]) < Data.miles(to[0], to[1], pos(best, t)[0], pos(best, t)[1])))
                best = c;
        return best;
    }

    // ---- jobs and their statuses ----

    private Job job(int id, int custId) {
        Job j = jobs.get(id);
        if (j == null || (custId > 0 && j.obj.getCustId() != custId)) throw fail("Job " + id + " was not found");
        tick(j);
        return j;
    }

    /** The stops of a job with coordinates; a job without a destination ends 1.4 miles north. */
    static List<double[]> route(Job j) {
        List<double[]> l = new ArrayList<>();
        for (Ws_Address a : j.obj.getAddrList()) if (a != null && !a.isAsDirected() && (a.getLat() != 0 || a.getLon() != 0)) l.add(new double[]{a.getLat(), a.getLon()});
        if (l.size() == 1) l.add(new double[]{l.get(0)[0] + 0.02, l.get(0)[1]});
        return l;
    }

    private static double tripMiles(List<double[]> r) {
        double m = 0;
        for (int i = 1; i < r.size(); i++) m += Data.roadMiles(r.get(i - 1)[0], r.get(i - 1)[1], r.get(i)[0], r.get(i)[1]);
        return m;
    }

    /** Simulated durations run at ten times real speed, within bounds. */
    private static long scaled(double minutes, long lo, long hi) {
        return Math.max(lo, Math.min(hi, (long) (minutes * 6000)));
    }

    private long duration(Job j) {
        double[] pu = route(j).get(0);
        switch (j.st) {
            case FUTURE:
                return Math.max(0, j.pickup - 15 * 60000 - j.since);
            case LOOKING:
                return j.airport && !j.custArrived ? -1 : 10000;
            case ASSIGNED:
                return scaled(Data.minutes(Data.roadMiles(j.carStart[0], j.carStart[1], pu[0], pu[1])), 20000, 120000);
            case ON_LOCATION:
                return j.custArrived ? 5000 : 30000;
            case PICKED_UP:
                return scaled(Data.minutes(tripMiles(route(j))), 30000, 300000);
            default:
                return -1;
        }
    }

    private void tick(Job j) {
        long now = s.now();
        for (int i = 0; i < 8; i++) {
            long d = duration(j);
            if (d < 0 && j.st == St.LOOKING) j.since = now;
            if (d < 0 || now < j.since + d) return;
            if (!enter(j, j.since + d)) {
                j.since = now;
                return;
            }
        }
    }

    /** Moves j to its next status at time at; false when no car is free to take it. */
    private boolean enter(Job j, long at) {
        St next = St.values()[j.st.ordinal() + 1];
        if (next == St.ASSIGNED) {
            Car c = nearestFree(j.obj.getCarClass().getCarClassId(), route(j).get(0), at);
            if (c == null) return false;
            j.carStart = pos(c, at);
            j.car = c;
            c.job = j;
        }
        if (next == St.DONE) free(j, at);
        j.st = next;
        j.since = at;
        return true;
    }

    private void free(Job j, long at) {
        if (j.car == null || j.car.job != j) return;
        double[] p = pos(j.car, at);
        j.car.homeLat = p[0];
        j.car.homeLon = p[1];
        j.car.freeSince = at;
        j.car.job = null;
    }

    void advance(int jobId) {
        Job j = job(jobId, 0);
        if (j.st == St.DONE || j.st == St.CANCELLED) throw fail("Job " + jobId + " is over");
        if (!enter(j, s.now())) throw fail("No car is free for job " + jobId);
    }

    Ws_JobInfo info(Job j, boolean withCar, boolean withRoute) {
        tick(j);
        St st = j.st;
        long t = s.now();
        List<double[]> r = route(j);
        Ws_Address dop = j.obj.getDOAddress();
        double[] end = dop != null && !dop.isAsDirected() ? new double[]{dop.getLat(), dop.getLon()} : st == St.DONE ? r.get(r.size() - 1) : null;
        Ws_JobInfo i = make(Ws_JobInfo.class, "pickUp", j.obj.getPUAddress(), "puLat", r.get(0)[0], "puLon", r.get(0)[1], "doLat", end == null ? null : end[0],
                "doLon", end == null ? null : end[1], "puTime", j.pickup, "doTime", j.pickup + (long) (Data.minutes(tripMiles(r)) * 60000), "rating", j.rating,
                "lookingForACar", st == St.LOOKING, "carAssigned", st.compareTo(St.ASSIGNED) >= 0 && st != St.CANCELLED, "onLocation", st == St.ON_LOCATION,
                "pickedUp", st == St.PICKED_UP || st == St.DONE, "finished", st == St.DONE, "jobFinalized", st == St.DONE, "jobCancelled", st == St.CANCELLED,
                "jobCancelMsg", st == St.CANCELLED ? "The reservation was cancelled" : null, "custArrived", j.custArrived, "airpotPU", j.airport,
                "canBeEditted", st.compareTo(St.LOOKING) <= 0, "cantBeEdittedReason", st.compareTo(St.LOOKING) <= 0 ? null : "A driver is already on this job",
                "canBeCanceled", st.compareTo(St.PICKED_UP) < 0, "cantBeCanceledReason", st.compareTo(St.PICKED_UP) < 0 ? null : st == St.CANCELLED ? "The job is cancelled" : "The ride has already started");
        if (withCar && j.car != null && st != St.CANCELLED) {
            Car c = j.car;
            Ws_CarInfo now = carInfo(c, t);
            i.setCarInfo(make(Ws_CarInfoExt.class, "compId", Data.COMP_ID, "carId", c.r[0], "drvrDsplId", "D" + c.r[0], "compName", Data.COMP_NAME,
                    "carClass", c.r[1], "driverName", c.r[2] + " " + c.r[3], "driverRating", Data.d(c.r[8]), "make", c.r[4], "model", c.r[5], "color", c.r[6],
                    "plate", c.r[7], "ETA", st == St.ASSIGNED ? (int) Math.ceil(Data.minutes(Data.roadMiles(now.getLat(), now.getLng(), r.get(0)[0], r.get(0)[1]))) : 0,
                    "lat", now.getLat(), "lon", now.getLng(), "locationTimeStamp", new Date(t), "prevLat", now.getPrevLat(), "prevLon", now.getPrevLng(),
                    "prevLocationTimeStamp", new Date(t - 10000)));
        }
        if (withRoute) {
            List<Ws_LatLng> l = new ArrayList<>();
            for (double[] x : Data.path(r)) l.add(new Ws_LatLng(x[0], x[1]));
            i.setLatLngList(l);
        }
        return i;
    }

    Ws_JobObj out(Job j) {
        Ws_JobObj o = Data.copy(j.obj, Ws_JobObj.class);
        o.setJobInfo(info(j, true, false));
        o.setCustArrived(j.custArrived);
        return o;
    }

    private Ws_JobListObj list(Ws_ParamJobList a) {
        List<Job> l = new ArrayList<>();
        for (Job j : ticked())
            if (j.obj.getCustId() == a.getCustId() && !(a.isFutureNotFinishedOnly() && (j.st == St.DONE || j.st == St.CANCELLED))
                    && (a.getMaxJobDtm() == null || j.pickup < a.getMaxJobDtm().getTime())) l.add(j);
        l.sort(Comparator.comparingLong((Job j) -> j.pickup).reversed());
        List<Ws_JobObj> out = new ArrayList<>();
        for (Job j : l.subList(0, a.getHistoryJobs() > 0 ? Math.min(l.size(), a.getHistoryJobs()) : l.size())) out.add(out(j));
        return make(Ws_JobListObj.class, "jobList", out, "totalJobs", l.size());
    }

    List<Ws_Address> recentAddresses(int custId) {
        List<Ws_Address> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        List<Job> l = new ArrayList<>(jobs.values());
        Collections.reverse(l);
        for (Job j : l)
            for (Ws_Address a : j.obj.getCustId() == custId ? j.obj.getAddrList() : List.<Ws_Address>of())
                if (a != null && !a.isAsDirected() && (a.getLat() != 0 || a.getLon() != 0) && out.size() < 10 && seen.add(Data.fmt("%.4f,%.4f", a.getLat(), a.getLon())))
                    out.add(a);
        return out;
    }

    // ---- prices, coupons, saving ----

    private Ws_Coupon coupon(String code, int custId) {
        String[] c = Data.find(Data.COUPONS, code);
        if (c == null) throw fail("Unknown coupon code " + code);
        if (!c[4].isEmpty() && java.time.LocalDate.parse(c[4]).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() < s.now())
            throw fail("The coupon has expired");
        if (c[5].equals("1") && couponUse.getOrDefault(c[0], Set.of()).contains(custId)) throw fail("The coupon was already used");
        return make(Ws_Coupon.class, "couponCd", c[0], "couponDesc", c[1], "couponVerification", "VALID", "couponAmt", Data.d(c[2]), "couponPct", Data.d(c[3]));
    }

    private Ws_CarPrice price(Ws_JobObj j, String[] cls, List<double[]> r, Ws_Coupon coupon, double gratuityPct) {
        double miles = tripMiles(r), hours = j.getDOAddress() != null && j.getDOAddress().isBthAddress() ? j.getDOAddress().getHours() : 0;
        double rate = Data.d(cls[4]) + Data.d(cls[5]) * miles + Data.d(cls[6]) * Data.minutes(miles);
        double price = Data.round2(hours > 0 ? Math.max(hours, Data.d(cls[9])) * Data.d(cls[8]) : Math.max(Data.d(cls[7]), rate));
        double stops = 10.0 * Math.max(0, j.getAddrList().size() - 2), addl = 0;
        for (Ws_MiscCharge m : j.getMiscChargeSelectedList() == null ? List.<Ws_MiscCharge>of() : j.getMiscChargeSelectedList()) {
            String[] x = Data.find(Data.MISC, m.getCode());
            if (x != null) addl += Data.d(x[3]) * Math.max(0, Math.min(Integer.parseInt(x[2]), m.getCount()));
        }
        double disc = coupon == null ? 0 : Data.round2(Math.min(price, coupon.getCouponAmt() + price * coupon.getCouponPct() / 100));
        double tax = Data.round2((price + stops + addl - disc) * Data.TAX_PCT / 100), tips = Data.round2(price * gratuityPct / 100);
        Car near = nearestFree(cls[0], r.get(0), s.now());
        int eta = near == null ? -1 : (int) Math.ceil(Data.minutes(Data.roadMiles(pos(near, s.now())[0], pos(near, s.now())[1], r.get(0)[0], r.get(0)[1])));
        List<Ws_FareItem> items = new ArrayList<>(List.of(new Ws_FareItem(price, hours > 0 ? "Hourly" : "Base fare")));
        if (stops > 0) items.add(new Ws_FareItem(stops, "Stops"));
        if (addl > 0) items.add(new Ws_FareItem(addl, "Extras"));
        if (disc > 0) items.add(new Ws_FareItem(-disc, "Coupon " + coupon.getCouponCd()));
        items.add(new Ws_FareItem(tax, "Sales tax"));
        items.add(new Ws_FareItem(tips, "Gratuity"));
        return make(Ws_CarPrice.class, "carType", cls[0], "price", price, "alephPriceId", "Q" + cls[0] + Math.round(price * 100), "waitingMinutes", Math.max(eta, 0),
                "stopsAmt", stops, "addlAmt", addl, "taxAmt", tax, "taxPct", Data.TAX_PCT, "taxDesc", "Sales tax", "tipsAmount", tips, "collectDiscountAmt", disc,
                "totalCarPrice", Data.round2(price + stops + addl - disc + tax + tips), "hourlyRate", Data.d(cls[8]), "hourlyMinBth", Integer.parseInt(cls[9]),
                "leadTimeMinutes", eta < 0 ? 30 : eta, "additionalInfo", Data.fmt("%.1f mi, about %d min", miles, Math.round(Data.minutes(miles))), "fareItems", items);
    }

    private List<double[]> checkRoute(Ws_JobObj j) {
        Ws_Address pu = j == null ? null : j.getPUAddress();
        if (pu == null || (pu.getLat() == 0 && pu.getLon() == 0)) throw fail("Please enter the pick-up address", ErrorType.NO_BUILDING_NUMBER_OR_STREET_NAME);
        if (!Geo.inService(pu.getLat(), pu.getLon())) throw fail("The pick-up address is outside the service area", ErrorType.PU_ADDRESS_IS_NOT_IN_SERVICE_AREA);
        Job tmp = new Job();
        tmp.obj = j;
        return route(tmp);
    }

    private double gratuity(Ws_JobObj j) {
        Ws_Profile p = s.profiles.byId.get(j.getCustId());
        return p != null && p.getDefaultGratuityPct() > 0 ? p.getDefaultGratuityPct() * 100 : Data.GRATUITY_PCT;
    }

    private Ws_CarPrices prices(Ws_JobObj j) {
        List<double[]> r = checkRoute(j);
        Ws_Coupon cp = null;
        try {
            if (j.getCoupon() != null && j.getCoupon().getCouponCd() != null) cp = coupon(j.getCoupon().getCouponCd(), j.getCustId());
        } catch (StubServer.Fail ignored) {
        }
        List<String> restricted = account(j) == null || account(j).getRestrictedCarClasses() == null ? List.of() : account(j).getRestrictedCarClasses();
        List<Ws_CarPrice> l = new ArrayList<>();
        for (String c : Data.CAR_CLASSES) {
            String[] x = Data.row(c);
            if (j.getPassengers() <= Integer.parseInt(x[2]) && j.getLuggage() <= Integer.parseInt(x[3]) && !restricted.contains(x[0])) l.add(price(j, x, r, cp, gratuity(j)));
        }
        return make(Ws_CarPrices.class, "carPrices", l, "miscCharges", Catalog.miscCharges());
    }

    private Ws_MobileAccount account(Ws_JobObj j) {
        return j.getAccountDispId() == null ? null : s.profiles.links.getOrDefault(j.getCustId(), Map.of()).get(j.getAccountDispId().toUpperCase());
    }

    private Ws_Fare fare(Ws_JobObj j) {
        Ws_Coupon cp = j.getCoupon() == null || j.getCoupon().getCouponCd() == null ? null : coupon(j.getCoupon().getCouponCd(), j.getCustId());
        Ws_CarPrice p = price(j, Data.find(Data.CAR_CLASSES, j.getCarClass().getCarClassId()), checkRoute(j), cp, gratuity(j));
        return make(Ws_Fare.class, "baseFare", p.getPrice(), "stopsAmount", p.getStopsAmt(), "miscAmount", p.getAddlAmt(), "couponAmount", p.getCollectDiscountAmt(),
                "discountAmount", p.getCollectDiscountAmt(), "taxAmount", p.getTaxAmt(), "taxPct", p.getTaxPct(), "taxDescription", p.getTaxDesc(),
                "gratuityAmount", p.getTipsAmount(), "gratuityPercent", gratuity(j), "subTotal", Data.round2(p.getPrice() + p.getStopsAmt() + p.getAddlAmt() - p.getCollectDiscountAmt()),
                "total", p.getTotalCarPrice(), "totalCarPrice", p.getTotalCarPrice(), "fareItems", p.getFareItems());
    }

    private Ws_Confirmation save(Ws_JobObj in) {
        Ws_Profile pr = s.profiles.get(in.getCustId());
        Job j = in.getJobId() > 0 ? job(in.getJobId(), in.getCustId()) : null;
        if (j != null && j.st.compareTo(St.LOOKING) > 0) throw fail("The job can no longer be changed: a driver is already on it");
        List<double[]> r = checkRoute(in);
        Ws_Address pu = in.getPUAddress();
        Geo.Place ap = pu.isAirport() ? s.geo.byId("A" + pu.getAirport()) : s.geo.airportAt(pu.getLat(), pu.getLon());
        if (ap != null && (pu.getTerminal() == null || pu.getTerminal().isBlank())) throw fail("Please choose the terminal", ErrorType.TERMINAL_REQUIRED);
        String[] cls = in.getCarClass() == null ? null : Data.find(Data.CAR_CLASSES, in.getCarClass().getCarClassId());
        if (cls == null) throw fail("Please choose a car class", ErrorType.NO_CAR_CLASS_SELECTED);
        if (in.getPassengers() > Integer.parseInt(cls[2])) throw fail("A " + cls[1] + " takes at most " + cls[2] + " passengers", ErrorType.NO_PASSENGER_AMOUNT);
        if (in.getLuggage() > Integer.parseInt(cls[3])) throw fail("A " + cls[1] + " takes at most " + cls[3] + " bags", ErrorType.NO_LUGGAGE_AMOUNT);
        Ws_Payment pay = in.getPayment();
        if (pay == null || pay.getType() == null) throw fail("Please choose a payment", ErrorType.NO_PAYMENT_SELECTED);
        if (pay.getType().equals("CA") && cls[10].equals("1")) throw fail("Cash is not accepted for a " + cls[1], ErrorType.CASH_FORBIDDEN);
        if (";1C;AE;DC;DS;JB;MC;VI;".contains(";" + pay.getType() + ";")) {
            Ws_Payment card = s.payments.card(in.getCustId(), pay.getSeq());
            if (card.isBlockedForFraud() || card.isCcAuthAmtVerificationPending())
                return make(Ws_Confirmation.class, "error", card.isBlockedForFraud() ? "This card is blocked" : "Please verify the card with the amount charged on it first",
                        "errorType", ErrorType.CC_FRAUD, "payment", card);
        }
        if (";CH;CV;PV;".contains(";" + pay.getType() + ";")) {
            Ws_MobileAccount m = account(in);
            if (m == null) throw fail("The account is not on this profile", ErrorType.CH_FORBIDDEN);
            if (m.getRestrictedCarClasses() != null && m.getRestrictedCarClasses().contains(cls[0])) throw fail("The account does not allow a " + cls[1], ErrorType.CH_FORBIDDEN);
            for (Ws_AcctReq q : m.getReqs() == null ? List.<Ws_AcctReq>of() : m.getReqs()) {
                String v = null;
                for (Ws_AcctReq g : in.getAcctReq() == null ? List.<Ws_AcctReq>of() : in.getAcctReq()) if (Objects.equals(g.getSeq(), q.getSeq())) v = g.getValue();
                if (q.isMust() && (v == null || v.isBlank())) throw fail("Please fill in " + q.getDesc());
                if (v != null && !v.isBlank() && q.isValidate() && !q.getOptions().contains(v.trim())) throw fail(q.getDesc() + " " + v + " is not valid");
            }
        }
        Ws_JobObj o = Data.copy(in, Ws_JobObj.class);
        if (j == null) {
            j = new Job();
            j.id = nextJobId++;
            jobs.put(j.id, j);
        }
        o.setJobId(j.id);
        o.setCompId(o.getCompId() == null || o.getCompId().isBlank() ? Data.COMP_ID : o.getCompId());
        if (o.getNameFirst() == null) o.setNameFirst(pr.getNameFirst());
        if (o.getNameLast() == null) o.setNameLast(pr.getNameLast());
        if (o.getPhoneNumber() == null) o.setPhoneNumber(pr.getPhoneNumber());
        o.setAlephConfNo("LL" + j.id);
        if (ap != null) o.getPUAddress().setAirport(ap.airport);
        o.setFare(fare(o));
        o.setCarPrice(o.getFare().getTotal());
        o.setPolylines(List.of(Data.encode(Data.path(r), 1e5)));
        if (o.getCoupon() != null && o.getCoupon().getCouponCd() != null)
            couponUse.computeIfAbsent(Data.find(Data.COUPONS, o.getCoupon().getCouponCd())[0], k -> new HashSet<>()).add(o.getCustId());
        long now = s.now();
        j.obj = o;
        j.airport = ap != null;
        j.pickup = o.getDatetime() == null || in.isASAP() ? now : Math.max(now, o.getDatetime().getTime());
        if (o.getDatetime() == null) o.setDatetime(new Date(j.pickup));
        j.st = j.pickup - now > 30 * 60000 ? St.FUTURE : St.LOOKING;
        j.since = now;
        Ws_JobObj res = out(j);
        return Data.msg(make(Ws_Confirmation.class, "jobId", j.id, "jobObj", res, "jobInfo", res.getJobInfo(), "payment", o.getPayment()),
                "Your reservation " + o.getAlephConfNo() + " is confirmed");
    }
}
