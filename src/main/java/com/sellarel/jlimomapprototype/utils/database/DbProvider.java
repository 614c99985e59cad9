/*
 * Maps the app's objects to and from AppDb rows: profiles, languages, icons, task counts, car
 * classes, misc charges, payments, reservations and fares, calendar events, verification records
 * and airports. Every database access goes through withDb, which borrows the database and hands it
 * back in a finally block, or through inTx, which runs a withDb call inside one transaction. Reads
 * use list and first with a Row reader per table. Writes replace existing data, either with
 * insertWithOnConflict and CONFLICT_REPLACE or with upsert, which updates matching rows and
 * inserts only when none matched. Nested objects such as icons, charge lists, accounts and cards
 * are kept as JSON text through GsonUtils.
 */
package com.sellarel.jlimomapprototype.utils.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.database.AppDb.*;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.database.obj.JobFareObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.google.GoogleCalendarEvent;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.Ws_Icon;
import com.sellarel.ws.obj.Ws_Language;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.Ws_Translation;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.payment.Ws_CreditCardInfo;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's reads and writes of its SQLite database (AppDb). Each call takes the shared database
 * and releases it when done; with no context nothing is read or written. Values always go in as
 * parameters.
 */
public class DbProvider {
    /**
     * Used only to tag the log line written for an unknown reservation status.
     */
    private static final String TAG = DbProvider.class.getSimpleName();
    /**
     * Given to AppDb to obtain the database, and to each Reservation rebuilt from a stored row.
     */
    private final Context context;

    public DbProvider(Context context) {
        this.context = context;
    }

    /**
     * A unit of work on an open database; its result is passed back through withDb to the caller.
     */
    private interface Work<T> {
        T run(SQLiteDatabase db);
    }

    /**
     * noDb is what callers get when AppDb gives no database, e.g. an empty list for reads. The
     * release sits in finally so an exception from the work still hands the database back. It is
     * reached only after a database was obtained, which keeps each get paired with one release.
     */
    private <T> T withDb(T noDb, Work<T> work) {
        SQLiteDatabase db = AppDb.getDatabase(context);
        if (db == null) return noDb;
        try {
            return work.run(db);
        } finally {
            AppDb.releaseDatabase();
        }
    }

    /** Runs the work in one transaction. */
    private void inTx(Work<Void> work) {
        // Runs inside withDb so the transaction ends before the database is released.
        // setTransactionSuccessful is reached only when the work returns normally, so an exception
        // makes endTransaction roll back every step. With no database nothing runs.
        withDb(null, db -> {
            db.beginTransaction();
            try {
                work.run(db);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return null;
        });
    }

    /**
     * Turns the cursor's current row into an object; returning null skips that row.
     */
    private interface Row<T> {
        T read(Cursor c);
    }

    /**
     * Passing null for the columns reads all of them. Ordering by a table's id column gives the
     * order in which rows were stored. The cursor is closed by try-with-resources before withDb
     * releases the database.
     */
    private <T> List<T> list(String table, String where, String[] args, String orderBy, Row<T> row) {
        return withDb(new ArrayList<T>(), db -> {
            List<T> result = new ArrayList<>();
            try (Cursor c = db.query(table, null, where, args, null, null, orderBy)) {
                while (c.moveToNext()) {
                    T item = row.read(c);
                    // Readers can drop a row this way, e.g. an airport row with no JSON in either
                    // column.
                    if (item != null) result.add(item);
                }
            }
            return result;
        });
    }

    /**
     * Ordering by _id makes the earliest stored match win. All matching rows are read before the
     * first one is taken; with no match the result is null.
     */
    private <T> T first(String table, String where, String[] args, Row<T> row) {
        List<T> l = list(table, where, args, "_id", row);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Updates the rows matching where, or inserts values when there is none. */
    private void upsert(SQLiteDatabase db, String table, ContentValues values, String where, String[] args) {
        // update returns how many rows it changed. Every matching row is changed, and only a count
        // of 0 leads to an insert, so an existing row is never duplicated by this call.
        if (db.update(table, values, where, args) == 0) {
            db.insert(table, null, values);
        }
    }

    /**
     * A column missing from the cursor (index -1) or holding SQL NULL reads as null rather than
     * throwing.
     */
    private static String str(Cursor c, String col) {
        int i = c.getColumnIndex(col);
        return i < 0 || c.isNull(i) ? null : c.getString(i);
    }

    /**
     * Boxed, so a NULL cell stays distinguishable from 0, as needed for a misc charge's default
     * value.
     */
    private static Integer integer(Cursor c, String col) {
        int i = c.getColumnIndex(col);
        return i < 0 || c.isNull(i) ? null : c.getInt(i);
    }

    /**
     * NULL or missing reads as 0, e.g. a row with no customer id gives a profile with id 0.
     */
    private static int intv(Cursor c, String col) {
        Integer v = integer(c, col);
        return v == null ? 0 : v;
    }

    private static long longv(Cursor c, String col) {
        int i = c.getColumnIndex(col);
        return i < 0 || c.isNull(i) ? 0 : c.getLong(i);
    }

    /**
     * Only the exact text "Y" is true; NULL, "N" or any other text reads as false.
     */
    private static boolean yes(Cursor c, String col) {
        return "Y".equals(str(c, col));
    }

    /**
     * A null Boolean is stored as "N", so it reads back as false.
     */
    private static String yn(Boolean b) {
        return Boolean.TRUE.equals(b) ? "Y" : "N";
    }

    /**
     * A null object stays SQL NULL rather than the JSON text null, so readers find null through
     * str and skip parsing.
     */
    private static String json(Object o) {
        return o == null ? null : GsonUtils.toJson(o);
    }

    /**
     * Dates are stored as epoch milliseconds, and a missing date as NULL.
     */
    private static Long time(Date d) {
        return d == null ? null : d.getTime();
    }

    /**
     * Every selection argument is bound as text through String.valueOf, e.g. args(5, "VAN") gives
     * {"5", "VAN"}.
     */
    private static String[] args(Object... values) {
        String[] a = new String[values.length];
        for (int i = 0; i < values.length; i++) a[i] = String.valueOf(values[i]);
        return a;
    }

    /** A where clause on a column that may be null, e.g. a general (null) cost center. */
    private static String eqOrNull(String col, String value) {
        // Needed because "col = ?" never matches SQL NULL. The "is null" form has no placeholder,
        // so the caller must leave that value out of its arguments, as compArgs does. E.g.
        // (COMP_ID, null) gives "COMP_ID is null" and (COMP_ID, "C1") gives "COMP_ID = ?".
        return value == null ? col + " is null" : col + " = ?";
    }

    // ---------------------------------------------------------------- profiles

    private static ContentValues profileValues(Ws_Profile p) {
        // The charge agreement is kept as Y/N. A profile without features stores NULL for the
        // shuttle column.
        ContentValues v = new ContentValues();
        v.put(ProfileTbl.CUST_ID, p.getCustId());
        v.put(ProfileTbl.USERNAME, p.getUsername());
        v.put(ProfileTbl.NAME_LAST, p.getNameLast());
        v.put(ProfileTbl.NAME_FIRST, p.getNameFirst());
        v.put(ProfileTbl.PHONE_NUM, p.getPhoneNumber());
        v.put(ProfileTbl.EMAIL, p.getEmail());
        v.put(ProfileTbl.COMP_ID, p.getCompId());
        v.put(ProfileTbl.CHRG_AGREE, yn(p.isChargeAgree()));
        v.put(ProfileTbl.GRATUITY_DEFAULT, p.getDefaultGratuityPct());
        v.put(ProfileTbl.FEATURE_SHUTTLE, p.getFeatures() == null ? null : p.getFeatures().getShuttleBusUrl());
        return v;
    }

    private static Ws_Profile readProfile(Cursor c) {
        // A NULL or missing customer id reads as 0.
        Ws_Profile p = new Ws_Profile(intv(c, ProfileTbl.CUST_ID));
        p.setUsername(str(c, ProfileTbl.USERNAME));
        p.setNameLast(str(c, ProfileTbl.NAME_LAST));
        p.setNameFirst(str(c, ProfileTbl.NAME_FIRST));
        p.setPhoneNumber(str(c, ProfileTbl.PHONE_NUM));
        p.setEmail(str(c, ProfileTbl.EMAIL));
        p.setCompId(str(c, ProfileTbl.COMP_ID));
        p.setChargeAgree(yes(c, ProfileTbl.CHRG_AGREE));
        int i = c.getColumnIndex(ProfileTbl.GRATUITY_DEFAULT);
        // A NULL default gratuity reads as 0.
        p.setDefaultGratuityPct(c.isNull(i) ? 0 : c.getDouble(i));
        p.getFeatures().setShuttleBusUrl(str(c, ProfileTbl.FEATURE_SHUTTLE));
        return p;
    }

    public Ws_Profile getProfile(int custId) {
        // If several rows carry this customer id, the earliest stored one is returned.
        return first(ProfileTbl.TABLE_NAME, ProfileTbl.CUST_ID + " = ?", args(custId), DbProvider::readProfile);
    }

    public List<Ws_Profile> getAllProfiles() {
        return list(ProfileTbl.TABLE_NAME, null, null, ProfileTbl.ID, DbProvider::readProfile);
    }

    /**
     * The earliest stored profile of any customer, or null when none is stored.
     */
    public Ws_Profile getFirstAvailableProfile() {
        return first(ProfileTbl.TABLE_NAME, null, null, DbProvider::readProfile);
    }

    /** One row per customer: a profile saved again replaces its row. */
    public void saveProfile(Ws_Profile profile) {
        // SQLite's REPLACE deletes the row that conflicts and inserts a new one, so every column
        // not set in profileValues returns to its default rather than keeping its old value.
        withDb(null, db -> db.insertWithOnConflict(ProfileTbl.TABLE_NAME, null, profileValues(profile), SQLiteDatabase.CONFLICT_REPLACE));
    }

    public void deleteProfile(int custId) {
        withDb(null, db -> db.delete(ProfileTbl.TABLE_NAME, ProfileTbl.CUST_ID + " = ?", args(custId)));
    }

    // ---------------------------------------------------------------- languages and translations

    public List<Ws_Language> getLanguageList() {
        return list(LanguageListTbl.TABLE_NAME, null, null, LanguageListTbl.ID, c -> {
            Ws_Language l = new Ws_Language();
            l.setCode(str(c, LanguageListTbl.CODE));
            l.setName(str(c, LanguageListTbl.LNG_NAME));
            l.setVersion(intv(c, LanguageListTbl.TRANSLATION_VERSION));
            return l;
        });
    }

    public List<Ws_Translation> getTranslations() {
        return list(TranslationsTbl.TABLE_NAME, null, null, TranslationsTbl.ID, c -> {
            Ws_Translation t = new Ws_Translation();
            t.setLanguageCode(str(c, TranslationsTbl.CODE));
            t.setPhrase(str(c, TranslationsTbl.EN_PHRASE));
            t.setTranslated(str(c, TranslationsTbl.TR_PHRASE));
            return t;
        });
    }

    /** Replaces the stored language (with its version) and all its translations. */
    public void updateTranslation(Ws_Language lang, List<Ws_Translation> translationList) {
        // Delete and insert share one transaction, so a failure part way through rolls back and
        // the old language and translations stay. All earlier translations of the code are removed
        // even when translationList is null.
        inTx(db -> {
            deleteLanguage(db, lang.getCode());
            ContentValues lv = new ContentValues();
            lv.put(LanguageListTbl.CODE, lang.getCode());
            lv.put(LanguageListTbl.LNG_NAME, lang.getName());
            lv.put(LanguageListTbl.TRANSLATION_VERSION, lang.getVersion());
            db.insert(LanguageListTbl.TABLE_NAME, null, lv);
            // A null list stores the language row with no translations.
            if (translationList != null) {
                for (Ws_Translation t : translationList) {
                    ContentValues tv = new ContentValues();
                    tv.put(TranslationsTbl.CODE, lang.getCode());
                    tv.put(TranslationsTbl.EN_PHRASE, t.getPhrase());
                    tv.put(TranslationsTbl.TR_PHRASE, t.getTranslated());
                    db.insert(TranslationsTbl.TABLE_NAME, null, tv);
                }
            }
            return null;
        });
    }

    public void removeTranslation(String lngCode) {
        inTx(db -> {
            // A transaction, so the language row and its translations always disappear together.
            deleteLanguage(db, lngCode);
            return null;
        });
    }

    private static void deleteLanguage(SQLiteDatabase db, String code) {
        // A null code deletes the rows whose code is NULL, and the arguments are null because "is
        // null" takes no placeholder.
        db.delete(LanguageListTbl.TABLE_NAME, eqOrNull(LanguageListTbl.CODE, code), code == null ? null : args(code));
        db.delete(TranslationsTbl.TABLE_NAME, eqOrNull(TranslationsTbl.CODE, code), code == null ? null : args(code));
    }

    // ---------------------------------------------------------------- icons and statistics

    public List<Ws_Icon> getIcons() {
        return list(IconTbl.TABLE_NAME, null, null, IconTbl.ID, c -> {
            Ws_Icon icon = new Ws_Icon();
            icon.setName(str(c, IconTbl.NAME));
            icon.setVersion(intv(c, IconTbl.VERSION));
            icon.setServerPath(str(c, IconTbl.SERVER_PATH));
            return icon;
        });
    }

    /** Records the version and server path of a downloaded icon. */
    public void updateIcon(Ws_Icon icon) {
        withDb(null, db -> {
            ContentValues v = new ContentValues();
            v.put(IconTbl.NAME, icon.getName());
            v.put(IconTbl.VERSION, icon.getVersion());
            v.put(IconTbl.SERVER_PATH, icon.getServerPath());
            // Matched by name, so a later version of an icon overwrites that icon's row instead of
            // adding one.
            upsert(db, IconTbl.TABLE_NAME, v, IconTbl.NAME + " = ?", args(icon.getName()));
            return null;
        });
    }

    /** Counts one call of the task for today (dates kept as yyyyMMdd). */
    public void increaseStatCount(String taskName) {
        // Computed from the device's default time zone, as an eight-digit number that sorts by
        // day; rows of other days are left as they are.
        int day = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        withDb(null, db -> {
            String where = TaskStat.TASK_NAME + " = ? and " + TaskStat.CALL_DATE + " = ?";
            int count = 0;
            // With no row for this task and day the count stays 0, so the first call of a day
            // stores 1.
            try (Cursor c = db.query(TaskStat.TABLE_NAME, new String[]{TaskStat.CALL_COUNT}, where, args(taskName, day), null, null, null)) {
                if (c.moveToFirst()) count = c.getInt(0);
            }
            ContentValues v = new ContentValues();
            v.put(TaskStat.TASK_NAME, taskName);
            v.put(TaskStat.CALL_DATE, day);
            v.put(TaskStat.CALL_COUNT, count + 1);
            // The same where clause is used, so the row read above is the one updated.
            upsert(db, TaskStat.TABLE_NAME, v, where, args(taskName, day));
            return null;
        });
    }

    // ---------------------------------------------------------------- car classes

    private static ContentValues carClassValues(CarClassObj o) {
        // The icon and the misc charge list go in as JSON, and the show and no-cash, no-card and
        // no-charge flags as Y/N.
        Ws_CarClass c = o.getCarClass();
        ContentValues v = new ContentValues();
        v.put(CarClassTbl.CLASS_ID, c.getCarClassId());
        v.put(CarClassTbl.CLASS_DESC, c.getCarClassDesc());
        v.put(CarClassTbl.ICON, json(c.getIcon()));
        v.put(CarClassTbl.LUGGAGE_QTY, c.getLuggageQty());
        v.put(CarClassTbl.PASSANGER_QTY, c.getPassangerQty());
        v.put(CarClassTbl.SHOW_IND, yn(o.isShow()));
        v.put(CarClassTbl.MISC_CHARGE_LIST, json(c.getMiscChargeList()));
        v.put(CarClassTbl.NO_CASH_IND, yn(c.isNoCash()));
        v.put(CarClassTbl.NO_CC_IND, yn(c.isNoCC()));
        v.put(CarClassTbl.NO_CH_IND, yn(c.isNoCh()));
        v.put(CarClassTbl.COMP_ID, o.getCompId());
        v.put(CarClassTbl.SERVICE_LEVEL_ID, c.getServiceLevelCode());
        return v;
    }

    private static CarClassObj readCarClass(Cursor c) {
        Ws_CarClass cc = new Ws_CarClass();
        cc.setCarClassId(str(c, CarClassTbl.CLASS_ID));
        cc.setCarClassDesc(str(c, CarClassTbl.CLASS_DESC));
        String icon = str(c, CarClassTbl.ICON);
        cc.setIcon(icon == null ? null : GsonUtils.fromJson(icon, Ws_Icon.class));
        cc.setLuggageQty(intv(c, CarClassTbl.LUGGAGE_QTY));
        cc.setPassangerQty(intv(c, CarClassTbl.PASSANGER_QTY));
        String misc = str(c, CarClassTbl.MISC_CHARGE_LIST);
        cc.setMiscChargeList(misc == null ? null
                : GsonUtils.<List<Ws_MiscChargeLkupItem>>fromJson(misc, new TypeToken<List<Ws_MiscChargeLkupItem>>() {}.getType()));
        cc.setNoCash(yes(c, CarClassTbl.NO_CASH_IND));
        cc.setNoCC(yes(c, CarClassTbl.NO_CC_IND));
        cc.setNoCh(yes(c, CarClassTbl.NO_CH_IND));
        cc.setServiceLevelCode(str(c, CarClassTbl.SERVICE_LEVEL_ID));
        // The row id is kept in the object so setCarClassNoShow can target this exact row later.
        CarClassObj obj = new CarClassObj(longv(c, CarClassTbl.ID), yes(c, CarClassTbl.SHOW_IND), cc);
        obj.setCompId(str(c, CarClassTbl.COMP_ID));
        return obj;
    }

    /**
     * Builds arguments in the order the where clauses use: the other values first, then the
     * company, whose eqOrNull clause always comes last. E.g. ("C1", "VAN") gives {"VAN", "C1"},
     * (null, "VAN") gives {"VAN"}, and (null) with nothing else gives null.
     */
    private static String[] compArgs(String compId, Object... before) {
        if (compId == null) return before.length == 0 ? null : args(before);
        Object[] all = new Object[before.length + 1];
        System.arraycopy(before, 0, all, 0, before.length);
        all[before.length] = compId;
        return args(all);
    }

    /** All car classes of the company (cost center), offered or not, in the order first stored. */
    public List<CarClassObj> getCarClasses(String compId) {
        // An empty prefix leaves the company clause as the whole where clause.
        return carClasses("", compId);
    }

    /** The shown ones of getCarClasses: a company that has hidden all its own classes offers none. */
    public List<CarClassObj> getVisibleCarClasses(String compId) {
        // Filtered after the lookup, so the general-list fallback has already been decided by
        // whether any rows exist, shown or hidden.
        List<CarClassObj> l = new ArrayList<>();
        for (CarClassObj c : getCarClasses(compId)) if (c.isShow()) l.add(c);
        return l;
    }

    public CarClassObj getCarClass(String carClassId, String compId) {
        // The prefix ends in "and " so the company clause can follow it. The fallback applies to
        // this one class, e.g. company "C1" without its own "VAN" row gets the general "VAN".
        List<CarClassObj> l = carClasses(CarClassTbl.CLASS_ID + " = ? and ", compId, carClassId);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The company's own classes; a company without a list of its own gets the general one (stored without company). */
    private List<CarClassObj> carClasses(String where, String compId, Object... args) {
        // E.g. compId "C1" with no rows gives an empty list, so the method calls itself with null,
        // which matches rows stored without a company. That second call cannot recurse again
        // because compId is null.
        List<CarClassObj> l = list(CarClassTbl.TABLE_NAME, where + eqOrNull(CarClassTbl.COMP_ID, compId), compArgs(compId, args), CarClassTbl.ID, DbProvider::readCarClass);
        return l.isEmpty() && compId != null ? carClasses(where, null, args) : l;
    }

    /** Stores the class under its id and company, replacing what was stored for them. */
    public void updateCarClass(CarClassObj carClassObj) {
        withDb(null, db -> {
            String compId = carClassObj.getCompId();
            // The company is part of the key, so a company's row and the general row for the same
            // class id stay separate rows.
            upsert(db, CarClassTbl.TABLE_NAME, carClassValues(carClassObj),
                    CarClassTbl.CLASS_ID + " = ? and " + eqOrNull(CarClassTbl.COMP_ID, compId),
                    compArgs(compId, carClassObj.getCarClass().getCarClassId()));
            return null;
        });
    }

    /** Keeps the class but stops offering it. */
    public void setCarClassNoShow(CarClassObj carClassObj) {
        withDb(null, db -> {
            ContentValues v = new ContentValues();
            v.put(CarClassTbl.SHOW_IND, "N");
            String compId = carClassObj.getCompId();
            // An id read from a stored row updates exactly that row; an object never read back has
            // id 0 and is matched by class id and company. A class obtained through the general
            // fallback carries the general row's id and a null company, so it is the general row
            // that gets hidden.
            if (carClassObj.getId() > 0) {
                db.update(CarClassTbl.TABLE_NAME, v, CarClassTbl.ID + " = ?", args(carClassObj.getId()));
            } else {
                db.update(CarClassTbl.TABLE_NAME, v, CarClassTbl.CLASS_ID + " = ? and " + eqOrNull(CarClassTbl.COMP_ID, compId),
                        compArgs(compId, carClassObj.getCarClass().getCarClassId()));
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- misc charges

    /** The active misc charges (older rows without the flag count as active). */
    public List<Ws_MiscChargeLkupItem> getMiscChargeLkupItems() {
        // The where clause has no placeholder, hence the null arguments. Rows marked 0 stay stored
        // but are not returned.
        return list(MiscChargeLkupTbl.TABLE_NAME, MiscChargeLkupTbl.IS_ACTIVE + " is null or " + MiscChargeLkupTbl.IS_ACTIVE + " = 1",
                null, MiscChargeLkupTbl.ID, c -> {
                    Ws_MiscChargeLkupItem item = new Ws_MiscChargeLkupItem();
                    item.setCode(str(c, MiscChargeLkupTbl.CODE));
                    item.setType(str(c, MiscChargeLkupTbl.TYPE));
                    item.setMin(intv(c, MiscChargeLkupTbl.MIN));
                    item.setMax(intv(c, MiscChargeLkupTbl.MAX));
                    item.setStep(intv(c, MiscChargeLkupTbl.STEP));
                    // Read boxed, so a charge with no default keeps null rather than becoming 0.
                    item.setDfltCount(integer(c, MiscChargeLkupTbl.DEFAULT_VALUE));
                    item.setIcon(str(c, MiscChargeLkupTbl.ICON));
                    item.setDescription(str(c, MiscChargeLkupTbl.DESCRIPTION));
                    item.setValueDescription(str(c, MiscChargeLkupTbl.VALUE_DESC));
                    return item;
                });
    }

    /** Stores the charge under its code as active. */
    public void updateWs_MiscChargeLkupItem(Ws_MiscChargeLkupItem item) {
        withDb(null, db -> {
            ContentValues v = new ContentValues();
            v.put(MiscChargeLkupTbl.CODE, item.getCode());
            v.put(MiscChargeLkupTbl.TYPE, item.getType());
            v.put(MiscChargeLkupTbl.MIN, item.getMin());
            v.put(MiscChargeLkupTbl.MAX, item.getMax());
            v.put(MiscChargeLkupTbl.STEP, item.getStep());
            v.put(MiscChargeLkupTbl.DEFAULT_VALUE, item.getDfltCount());
            v.put(MiscChargeLkupTbl.ICON, item.getIcon());
            v.put(MiscChargeLkupTbl.DESCRIPTION, item.getDescription());
            v.put(MiscChargeLkupTbl.VALUE_DESC, item.getValueDescription());
            v.put(MiscChargeLkupTbl.IS_ACTIVE, 1);
            // IS_ACTIVE is set to 1 on every save, so saving a charge that was marked inactive
            // makes it active again.
            return db.insertWithOnConflict(MiscChargeLkupTbl.TABLE_NAME, null, v, SQLiteDatabase.CONFLICT_REPLACE);
        });
    }

    public void markWs_MiscChargeLkupItem_Is_Not_Active(Ws_MiscChargeLkupItem item) {
        withDb(null, db -> {
            ContentValues v = new ContentValues();
            v.put(MiscChargeLkupTbl.IS_ACTIVE, 0);
            // Only the flag changes; the row stays and getMiscChargeLkupItems leaves it out.
            return db.update(MiscChargeLkupTbl.TABLE_NAME, v, MiscChargeLkupTbl.CODE + " = ?", args(item.getCode()));
        });
    }

    public void cleanUpMiscChargeOverride() {
        // Clears every override of every class. Overrides are plain inserts, so clearing first
        // lets a fresh set be added without duplicates.
        withDb(null, db -> db.delete(MiscChargeAmountOvrdTbl.TABLE_NAME, null, null));
    }

    /** Records the class's own limits for a misc charge. */
    public void addMiscChargeOverride(String carClassId, Ws_MiscChargeLkupItem item) {
        withDb(null, db -> {
            ContentValues v = new ContentValues();
            // One plain insert per call; calling it twice for the same class and code stores two
            // rows.
            v.put(MiscChargeAmountOvrdTbl.CAR_CLASS_ID, carClassId);
            v.put(MiscChargeAmountOvrdTbl.CODE, item.getCode());
            v.put(MiscChargeAmountOvrdTbl.MIN_OVRD, item.getMin());
            v.put(MiscChargeAmountOvrdTbl.MAX_OVRD, item.getMax());
            v.put(MiscChargeAmountOvrdTbl.STEP_OVRD, item.getStep());
            return db.insert(MiscChargeAmountOvrdTbl.TABLE_NAME, null, v);
        });
    }

    // ---------------------------------------------------------------- payments

    private static final String ACCOUNT_TYPES = "('CH','CV','PV')";

    /**
     * The payment's object is kept as JSON: the account for account rows, the card (without its
     * CVV) for card rows.
     */
    private static ContentValues paymentValues(int custId, PaymentObj p) {
        // A null display string is stored as an empty string, so DISPLAY_STR is never NULL. When
        // the object already holds JSON, that JSON is stored as it is, and the card is used only
        // when there is none.
        ContentValues v = new ContentValues();
        v.put(Payment.CUST_ID, custId);
        v.put(Payment.PAYMENT_TYPE, p.getPaymentType());
        v.put(Payment.IS_DEFAULT, yn(p.isDefault()));
        v.put(Payment.FOP_SEQ_NUM, p.getFopSeqNum());
        v.put(Payment.DISPLAY_STR, p.getDisplayStr() == null ? "" : p.getDisplayStr());
        String json = p.getJsonObj();
        if (json == null && p.getCreditCardInfo() != null) {
            // The card goes through the shared Gson into a tree, so only the "cvv" property is
            // dropped and every other field is kept.
            JsonObject card = GsonUtils.getGson().toJsonTree(p.getCreditCardInfo()).getAsJsonObject();
            card.remove("cvv");
            json = card.toString();
        }
        v.put(Payment.JSON_OBJ, json);
        v.put(Payment.IS_BLOCKED_BY_FRAUD, yn(p.isBlockedForFraud()));
        v.put(Payment.ACCT_DISPLAY_ID, p.getParentAcctDispId());
        v.put(Payment.COMP_ID, p.getCompId());
        return v;
    }

    private static PaymentObj readPayment(Cursor c) {
        String type = str(c, Payment.PAYMENT_TYPE);
        // Id and sequence number are read as longs, and a NULL sequence number reads as 0.
        PaymentObj p = new PaymentObj(longv(c, Payment.ID), type, yes(c, Payment.IS_DEFAULT), longv(c, Payment.FOP_SEQ_NUM), str(c, Payment.DISPLAY_STR));
        p.setBlockedForFraud(yes(c, Payment.IS_BLOCKED_BY_FRAUD));
        p.setCompId(str(c, Payment.COMP_ID));
        String json = str(c, Payment.JSON_OBJ);
        // Card rows get their JSON parsed back into the card object, with its CVV missing. Other
        // rows keep the JSON as text for the caller, and the parent account id is read only for
        // cards.
        if (PaymentUtils.isCreditCard(type)) {
            p.setParentAcctDispId(str(c, Payment.ACCT_DISPLAY_ID));
            if (json != null) p.setCreditCardInfo(GsonUtils.fromJson(json, Ws_CreditCardInfo.class));
        } else {
            p.setJsonObj(json);
        }
        return p;
    }

    /** The customer's payments in the order they were stored. */
    public List<PaymentObj> getPaymentObjList(int custId) {
        return list(Payment.TABLE_NAME, Payment.CUST_ID + " = ?", args(custId), Payment.ID, DbProvider::readPayment);
    }

    public PaymentObj getDefaultPayment(int custId) {
        // If several rows are flagged as default, the earliest stored one is returned; with none
        // the result is null.
        return first(Payment.TABLE_NAME, Payment.CUST_ID + " = ? and " + Payment.IS_DEFAULT + " = 'Y'", args(custId), DbProvider::readPayment);
    }

    public PaymentObj getPayment(int custId, int fopSeqNum) {
        return first(Payment.TABLE_NAME, Payment.CUST_ID + " = ? and " + Payment.FOP_SEQ_NUM + " = ?", args(custId, fopSeqNum), DbProvider::readPayment);
    }

    /** The first stored payment of the customer shown under this name (e.g. an account id). */
    public PaymentObj getPaymentObjByName(int custId, String name) {
        if (name == null) return null;
        return first(Payment.TABLE_NAME, Payment.CUST_ID + " = ? and " + Payment.DISPLAY_STR + " = ?", args(custId, name), DbProvider::readPayment);
    }

    /** The customer's account row for the account id, of the given type or, for null, any account type. */
    public PaymentObj getPaymentAcct(int custId, String accountDispId, String type) {
        if (accountDispId == null) return null;
        // The clause ends at the type column so both branches can finish it. A null type adds " in
        // " with the account type list, and a given type adds " = ?" with one more argument.
        String where = Payment.CUST_ID + " = ? and " + Payment.DISPLAY_STR + " = ? and " + Payment.PAYMENT_TYPE;
        return type == null
                ? first(Payment.TABLE_NAME, where + " in " + ACCOUNT_TYPES, args(custId, accountDispId), DbProvider::readPayment)
                : first(Payment.TABLE_NAME, where + " = ?", args(custId, accountDispId, type), DbProvider::readPayment);
    }

    /** Stores the payment, replacing the customer's payment of the same type and sequence number. */
    public void savePayment(int custId, PaymentObj paymentObj) {
        withDb(null, db -> {
            // Type and sequence number together pick the row, so a card and an account with the
            // same sequence number do not overwrite each other.
            upsert(db, Payment.TABLE_NAME, paymentValues(custId, paymentObj),
                    Payment.CUST_ID + " = ? and " + Payment.PAYMENT_TYPE + " = ? and " + Payment.FOP_SEQ_NUM + " = ?",
                    args(custId, paymentObj.getPaymentType(), paymentObj.getFopSeqNum()));
            return null;
        });
    }

    /**
     * Stores one kind (type) of an account, shown under its account id. A row stored before keeps
     * whether it is the default.
     */
    public void savePaymentAcct(int custId, Ws_MobileAccount account, String type) {
        // Account rows carry id 0 and sequence number 0 and are told apart by their display
        // string, the account id.
        PaymentObj p = new PaymentObj(0, type, account.isDefault(), 0, account.getAccountDispId());
        p.setJsonObj(GsonUtils.toJson(account));
        p.setCompId(account.getCompId());
        ContentValues v = paymentValues(custId, p);
        // Set after paymentValues because the object holds no parent account id; for account rows
        // it repeats the account id.
        v.put(Payment.ACCT_DISPLAY_ID, account.getAccountDispId());
        withDb(null, db -> {
            String where = Payment.CUST_ID + " = ? and " + Payment.PAYMENT_TYPE + " = ? and " + Payment.DISPLAY_STR + " = ?";
            String[] a = args(custId, type, account.getAccountDispId());
            ContentValues update = new ContentValues(v);
            // Only the update drops IS_DEFAULT, so an existing row keeps its flag. A new row is
            // inserted with the account's own default flag.
            update.remove(Payment.IS_DEFAULT);
            if (db.update(Payment.TABLE_NAME, update, where, a) == 0) {
                db.insert(Payment.TABLE_NAME, null, v);
            }
            return null;
        });
    }

    /**
     * Clears the flag on all the customer's payments, then sets it on the matching ones, in one
     * transaction so no half-done state is stored. A value matching nothing leaves the customer
     * with no default. A value matching several rows, e.g. the same display string on two types,
     * makes all of them default.
     */
    private void setDefault(int custId, String column, String value) {
        inTx(db -> {
            ContentValues off = new ContentValues();
            off.put(Payment.IS_DEFAULT, "N");
            db.update(Payment.TABLE_NAME, off, Payment.CUST_ID + " = ?", args(custId));
            ContentValues on = new ContentValues();
            on.put(Payment.IS_DEFAULT, "Y");
            db.update(Payment.TABLE_NAME, on, Payment.CUST_ID + " = ? and " + column + " = ?", args(custId, value));
            return null;
        });
    }

    /** Makes the card (or cash) with this sequence number the only default. */
    public void setDefaultPayment(int custId, int fopSeqNum) {
        setDefault(custId, Payment.FOP_SEQ_NUM, String.valueOf(fopSeqNum));
    }

    /** Makes the payment shown under this name (e.g. an account id) the only default. */
    public void setDefaultPayment(int custId, String displayStr) {
        setDefault(custId, Payment.DISPLAY_STR, displayStr);
    }

    public void removePayment(long id) {
        // Removes one row by its own id, whatever customer it belongs to.
        withDb(null, db -> db.delete(Payment.TABLE_NAME, Payment.ID + " = ?", args(id)));
    }

    public void deletePayments(int custId) {
        withDb(null, db -> db.delete(Payment.TABLE_NAME, Payment.CUST_ID + " = ?", args(custId)));
    }

    public boolean custHasCCSaved(int custId) {
        // Reads and parses every payment of the customer, and stops at the first card type.
        for (PaymentObj p : getPaymentObjList(custId)) {
            if (PaymentUtils.isCreditCard(p.getPaymentType())) return true;
        }
        return false;
    }

    /** Gives the payments kept for no customer (id -1 or 0, e.g. cash) to this customer. */
    public void updatePaymentDefaultCustomer(int custId) {
        withDb(null, db -> {
            ContentValues v = new ContentValues();
            v.put(Payment.CUST_ID, custId);
            // "<= 0" takes both -1 and 0. Every such row moves to this customer, whatever its
            // type.
            return db.update(Payment.TABLE_NAME, v, Payment.CUST_ID + " <= 0", null);
        });
    }

    // ---------------------------------------------------------------- reservations and fares

    /** Stores the reservation under its job id, replacing an earlier copy. */
    public void saveReservation(Reservation r) {
        // The address columns are left out when an address is null. Because the write is a
        // REPLACE, those columns then return to their defaults instead of keeping the earlier
        // copy's values.
        ContentValues v = new ContentValues();
        v.put(JobTbl.JOB_ID, r.getJobId());
        v.put(JobTbl.CUST_ID, r.getCustId());
        v.put(JobTbl.REQ_TIME, time(r.getReqDatetime()));
        v.put(JobTbl.ASAP, yn(r.isASAP()));
        if (r.getPUAddress() != null) {
            v.put(JobTbl.PICK_UP, r.getPUAddress().getAddress());
            v.put(JobTbl.PU_AP_CODE, r.getPUAddress().getAirport());
            v.put(JobTbl.PU_TERMINAL, r.getPUAddress().getTerminal());
        }
        if (r.getDOAddress() != null) {
            v.put(JobTbl.DROP_OFF, r.getDOAddress().getAddress());
            v.put(JobTbl.DO_AP_CODE, r.getDOAddress().getAirport());
            v.put(JobTbl.DO_TERMINAL, r.getDOAddress().getTerminal());
            v.put(JobTbl.DO_AS_DIRECTED, yn(r.getDOAddress().isAsDirected()));
        }
        v.put(JobTbl.STATUS, r.getStatus() == null ? null : r.getStatus().getCode());
        v.put(JobTbl.JSON, r.getJobObjJson());
        withDb(null, db -> db.insertWithOnConflict(JobTbl.TABLE_NAME, null, v, SQLiteDatabase.CONFLICT_REPLACE));
    }

    /** The stored reservation of the job and customer, or null. */
    public Reservation getReservation(int jobId, int custId) {
        return first(JobTbl.TABLE_NAME, JobTbl.JOB_ID + " = ? and " + JobTbl.CUST_ID + " = ?", args(jobId, custId), c -> {
            // The object is rebuilt from the stored JSON, and the STATUS column is applied on top
            // of it. An unknown status code is logged and skipped, so the read still returns the
            // reservation.
            Reservation r = new Reservation(context, str(c, JobTbl.JSON));
            String status = str(c, JobTbl.STATUS);
            if (status != null) {
                try {
                    r.setStatus(Reservation.ReservationStatus.parseCode(status));
                } catch (IllegalArgumentException e) {
                    Logger.print(TAG, "unknown reservation status " + status);
                }
            }
            return r;
        });
    }

    /** Drops the customer's stored reservations and their fares. */
    public void deleteJobs(int custId) {
        inTx(db -> {
            // Fares go first because they are found through the customer's job rows; once those
            // rows are deleted, the sub-select would find nothing and the fares would remain.
            db.delete(FareIdTbl.TABLE_NAME, FareIdTbl.JOB_ID + " in (select " + JobTbl.JOB_ID + " from " + JobTbl.TABLE_NAME
                    + " where " + JobTbl.CUST_ID + " = ?)", args(custId));
            db.delete(JobTbl.TABLE_NAME, JobTbl.CUST_ID + " = ?", args(custId));
            return null;
        });
    }

    /** Replaces the job's stored fares with one per car class price. */
    public void saveFareId(int jobId, List<Ws_CarPrice> carPrices) {
        inTx(db -> {
            // The job's old fares are deleted inside the transaction, so a failure while inserting
            // the new ones keeps the old set. Null prices and prices without a car type are
            // skipped.
            db.delete(FareIdTbl.TABLE_NAME, FareIdTbl.JOB_ID + " = ?", args(jobId));
            for (Ws_CarPrice p : carPrices) {
                if (p == null || p.getCarType() == null) continue;
                ContentValues v = new ContentValues();
                v.put(FareIdTbl.JOB_ID, jobId);
                v.put(FareIdTbl.CAR_TYPE, p.getCarType());
                // A missing fare id is stored as an empty string.
                v.put(FareIdTbl.FARE_ID, p.getAlephPriceId() == null ? "" : p.getAlephPriceId());
                v.put(FareIdTbl.PRICE, p.getPrice());
                v.put(FareIdTbl.WAITING_MINUTES, p.getWaitingMinutes());
                v.put(FareIdTbl.BLOCKED_TILL, time(p.getBlockedTillDtm()));
                db.insert(FareIdTbl.TABLE_NAME, null, v);
            }
            return null;
        });
    }

    private static JobFareObj readFare(Cursor c) {
        int i = c.getColumnIndex(FareIdTbl.PRICE);
        // The blocked-until time stays null when its cell is NULL instead of becoming 0; a NULL
        // price reads as 0.
        Long blocked = c.isNull(c.getColumnIndex(FareIdTbl.BLOCKED_TILL)) ? null : longv(c, FareIdTbl.BLOCKED_TILL);
        return new JobFareObj(intv(c, FareIdTbl.JOB_ID), str(c, FareIdTbl.CAR_TYPE), str(c, FareIdTbl.FARE_ID),
                c.isNull(i) ? 0 : c.getDouble(i), intv(c, FareIdTbl.WAITING_MINUTES), blocked == null ? null : new Date(blocked));
    }

    public JobFareObj getFareId(int jobId, String carClassId) {
        // With several rows for the job and class, the earliest stored one is returned.
        return first(FareIdTbl.TABLE_NAME, FareIdTbl.JOB_ID + " = ? and " + FareIdTbl.CAR_TYPE + " = ?", args(jobId, carClassId), DbProvider::readFare);
    }

    public List<JobFareObj> getAllFareIds(int jobId) {
        return list(FareIdTbl.TABLE_NAME, FareIdTbl.JOB_ID + " = ?", args(jobId), FareIdTbl.ID, DbProvider::readFare);
    }

    // ---------------------------------------------------------------- Google Calendar events

    private static GoogleCalendarEvent readEvent(Cursor c) {
        return new GoogleCalendarEvent(intv(c, GoogleCalendarTbl.JOB_ID), str(c, GoogleCalendarTbl.CALENDAR_ID),
                str(c, GoogleCalendarTbl.EVENT_ID), str(c, GoogleCalendarTbl.ACCOUNT_NAME));
    }

    /** One event per job: a new one replaces the job's earlier event. */
    public void saveGoogleCalendarEvent(int jobId, String calendarId, String eventId, String accountName) {
        ContentValues v = new ContentValues();
        v.put(GoogleCalendarTbl.JOB_ID, jobId);
        v.put(GoogleCalendarTbl.CALENDAR_ID, calendarId);
        v.put(GoogleCalendarTbl.EVENT_ID, eventId);
        v.put(GoogleCalendarTbl.ACCOUNT_NAME, accountName);
        // Whether an earlier event is replaced depends on the table's unique key; REPLACE itself
        // resets any column not set here.
        withDb(null, db -> db.insertWithOnConflict(GoogleCalendarTbl.TABLE_NAME, null, v, SQLiteDatabase.CONFLICT_REPLACE));
    }

    public GoogleCalendarEvent getGoogleCalendarEventByJobId(int jobId) {
        return first(GoogleCalendarTbl.TABLE_NAME, GoogleCalendarTbl.JOB_ID + " = ?", args(jobId), DbProvider::readEvent);
    }

    public boolean doesGoogleCalendarEventExistByJobId(int jobId) {
        // Reads the whole row just to test whether one exists.
        return getGoogleCalendarEventByJobId(jobId) != null;
    }

    public List<GoogleCalendarEvent> getGoogleCalendarEvents() {
        return list(GoogleCalendarTbl.TABLE_NAME, null, null, GoogleCalendarTbl.ID, DbProvider::readEvent);
    }

    public void deleteGoogleCalendarEventByJobID(int jobId) {
        withDb(null, db -> db.delete(GoogleCalendarTbl.TABLE_NAME, GoogleCalendarTbl.JOB_ID + " = ?", args(jobId)));
    }

    public void deleteGoogleCalendarEventByEventID(String eventId) {
        withDb(null, db -> db.delete(GoogleCalendarTbl.TABLE_NAME, GoogleCalendarTbl.EVENT_ID + " = ?", args(eventId)));
    }

    // ---------------------------------------------------------------- account e-mail verification

    /** Remembers that a verification code was sent for the account and e-mail, to this customer. */
    public void updateAccountVerifyCacheRecord(String accountId, String email, int custId) {
        withDb(null, db -> {
            ContentValues v = new ContentValues();
            v.put(AccountEmailVerificationCacheTbl.ACCOUNT_ID, accountId);
            v.put(AccountEmailVerificationCacheTbl.EMAIL, email);
            v.put(AccountEmailVerificationCacheTbl.CUST_ID, custId);
            // The account and e-mail pair picks the row, so sending again, even for another
            // customer, updates that row's customer instead of adding a row.
            upsert(db, AccountEmailVerificationCacheTbl.TABLE_NAME, v, AccountEmailVerificationCacheTbl.ACCOUNT_ID + " = ? and "
                    + AccountEmailVerificationCacheTbl.EMAIL + " = ?", args(accountId, email));
            return null;
        });
    }

    public void deleteAccountVerifyCache(String accountId, String email) {
        withDb(null, db -> db.delete(AccountEmailVerificationCacheTbl.TABLE_NAME, AccountEmailVerificationCacheTbl.ACCOUNT_ID + " = ? and "
                + AccountEmailVerificationCacheTbl.EMAIL + " = ?", args(accountId, email)));
    }

    // ---------------------------------------------------------------- airports

    /** The airport as last stored, with its terminals when they were ever received. */
    public Ws_AirportInfo getAirportInfo(String airportCd) {
        // A null code returns at once without touching the database.
        if (airportCd == null) return null;
        return first(AirportInfoTbl.TABLE_NAME, AirportInfoTbl.AIRPORT_CD + " = ?", args(airportCd), c -> {
            // The copy with terminals wins. When neither column holds JSON the reader returns
            // null, the row is dropped in list, and the result is null.
            String json = str(c, AirportInfoTbl.AIRPORT_INFO_JSON_WITH_TERMINALS);
            if (json == null) json = str(c, AirportInfoTbl.AIRPORT_INFO_JSON);
            return json == null ? null : GsonUtils.fromJson(json, Ws_AirportInfo.class);
        });
    }

    /**
     * Stores the airport under its code. An airport received without terminals does not replace
     * the terminals stored before.
     */
    public void updateOrCreateAirportInfo(Ws_AirportInfo airportInfo) {
        if (airportInfo == null || airportInfo.getCode() == null) return;
        String json = GsonUtils.toJson(airportInfo);
        ContentValues v = new ContentValues();
        v.put(AirportInfoTbl.AIRPORT_CD, airportInfo.getCode());
        v.put(AirportInfoTbl.AIRPORT_INFO_JSON, json);
        // The terminals column is set only for a non-empty list. Otherwise it is absent from the
        // values, so an update leaves it unchanged and an insert leaves it NULL. E.g. an airport
        // stored with two terminals and then received with none keeps the older JSON in that
        // column, and getAirportInfo goes on returning that older copy.
        if (airportInfo.getTerminals() != null && !airportInfo.getTerminals().isEmpty()) {
            v.put(AirportInfoTbl.AIRPORT_INFO_JSON_WITH_TERMINALS, json);
        }
        withDb(null, db -> {
            upsert(db, AirportInfoTbl.TABLE_NAME, v, AirportInfoTbl.AIRPORT_CD + " = ?", args(airportInfo.getCode()));
            return null;
        });
    }
}
