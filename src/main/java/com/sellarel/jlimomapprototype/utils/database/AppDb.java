/*
 * Opens, creates and upgrades the app's local SQLite database, and holds each table's name, column
 * names and create statement in nested classes. getDatabase builds the helper and one shared
 * writable connection on first use and counts each later call. releaseDatabase undoes one such
 * call, and the connection closes only when the count drops to zero. A fresh install runs
 * onCreate, which builds the table of every nested class at its current shape and seeds the icon
 * table from a JSON file. An older install runs onUpgrade instead, which replays one numbered step
 * per version, and its column steps go through addColumn so they skip columns a table already has.
 */
package com.sellarel.jlimomapprototype.utils.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.utils.FileUtils;
import com.sellarel.jlimomapprototype.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor is private, so outside code never builds this helper and works only with the
 * SQLiteDatabase that getDatabase returns.
 */
class AppDb extends SQLiteOpenHelper {
	
	/**
	 * Tag that onUpgrade passes to Logger for its progress messages.
	 */
	private final String TAG = AppDb.class.getCanonicalName();
	
	/**
	 * The one connection handed to every caller; it is null before the first open and again after
	 * the last release.
	 */
	private static SQLiteDatabase database;
	/**
	 * Singleton helper; cleared on the last release so the next getDatabase builds a new one with
	 * the caller's context.
	 */
	private static AppDb instance;
	private static final String FILE_NAME = "application.db";
	/**
	 * Kept so that fillIconTable can read the seed file while onCreate runs.
	 */
	private Context context;

	protected Context getContext() {
		return context;
	}

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on the next open with the stored and the
	 * new number; the schema change for a new number goes in the matching case there.
	 */
	private static final int DB_VERSION = 38;
	/**
	 * Number of getDatabase calls not yet balanced by releaseDatabase.
	 */
	private static int clientCount;
	
	private AppDb(Context context){
		super(context, FILE_NAME, null, DB_VERSION);
		this.context = context;
	}
	
	/**
	 * Synchronized on the class, so the count, the helper and the connection change together
	 * across threads. A null context returns null without touching the count. Each non-null call
	 * is meant to be paired with one releaseDatabase.
	 */
	synchronized static SQLiteDatabase getDatabase(final Context context) { 
		if (context == null){
			return null;
		}
		try{
			
			// getWritableDatabase is where SQLiteOpenHelper runs onCreate or onUpgrade, so the
			// first open may do the whole schema work.
			if (instance == null){
				instance = new AppDb(context);
				database = instance.getWritableDatabase();
				clientCount = 1;
			}
			else{
				//noinspection ConstantConditions
				if (database == null)
					database = instance.getWritableDatabase();
					
				//increase references to db
				clientCount++; 
			}
		}
		catch (Throwable e) {
			// Any failure, including one thrown from onCreate or onUpgrade, is only printed. If
			// the first open throws, instance stays set while database stays null, so the next
			// call goes to the else branch and retries the open there.
			e.printStackTrace();
        }
        
        // May be null after a failed open or a null context, so callers have to check it.
        return database;
	}
	
	/**
	 * Example: two gets then two releases move the count 2 to 1, which keeps the connection open,
	 * then 1 to 0, which closes it.
	 */
	synchronized static void releaseDatabase(){
		clientCount--;
		if (clientCount <= 0){
			// Stops the count going below zero when release is called more times than get.
			clientCount = 0;
			//noinspection ConstantConditions
			if (database != null)
				database.close();
			// Clearing both fields makes the next getDatabase go through the first-use branch
			// again and reopen the file.
			database = null;
			instance = null;
		}
	}
	
	/**
	 * Runs only when the database file has no schema yet. Because each CREATE_SQL already has
	 * every column the upgrade steps add, a fresh install never needs onUpgrade.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(IconTbl.CREATE_SQL);
		// Seeding runs right after the icon table exists, and only here; no upgrade step fills
		// icons.
		fillIconTable(db);
		db.execSQL(CarClassTbl.CREATE_SQL);
		db.execSQL(JobTbl.CREATE_SQL);
		db.execSQL(ProfileTbl.CREATE_SQL);
		db.execSQL(PaymentType.CREATE_SQL);
		db.execSQL(TaskStat.CREATE_SQL);
		db.execSQL(Payment.CREATE_SQL);
		db.execSQL(MiscChargeLkupTbl.CREATE_SQL);
		db.execSQL(FareIdTbl.CREATE_SQL);
		db.execSQL(GoogleCalendarTbl.CREATE_SQL);
		db.execSQL(LanguageListTbl.CREATE_SQL);
		db.execSQL(TranslationsTbl.CREATE_SQL);
		db.execSQL(AccountEmailVerificationCacheTbl.CREATE_SQL);
		db.execSQL(MiscChargeAmountOvrdTbl.CREATE_SQL);
		db.execSQL(AirportInfoTbl.CREATE_SQL);
		db.execSQL(EHailProfileTbl.CREATE_SQL);

	}

	/**
	 * Expects a JSON object whose "icons" array holds objects with a "name" string, and inserts
	 * one row per name with version 0 and no server path. For example, an array of two names gives
	 * two rows. Because name is unique, a repeated name makes SQLiteDatabase.insert return -1
	 * rather than throw. On a JSONException, rows inserted so far stay and the rest of the list is
	 * skipped, while table creation in onCreate carries on.
	 */
	private void fillIconTable(SQLiteDatabase database) {
		try {
			JSONObject iconJObj = new JSONObject(FileUtils.readWholeFile(getContext(), Config.getInitFilesPath() + "/icons.json"));
			JSONArray array = iconJObj.getJSONArray("icons");
			for (int i = 0; i < array.length(); i++) {
				String iconName = array.getJSONObject(i).getString("name");
				ContentValues values = new ContentValues();
				values.put(IconTbl.NAME, iconName);
				values.put(IconTbl.VERSION, 0); //by default version turns to zero
				database.insert(IconTbl.TABLE_NAME, null, values);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Applies every step between the stored and the target version in ascending order. For
	 * example, going from 35 to 38 runs case 36 (airport column), then case 37 (profile shuttle
	 * column), then 38, which has no case.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Logger.print(TAG, "Upgrading from version " + oldVersion + " to version " + newVersion);
		// Starts one past oldVersion, because the stored version's own changes are already in the
		// file.
		for (int i = oldVersion+1; i<=newVersion; i++){
			Logger.print(TAG, "version is becoming current " + i);
			// A version with no case, such as 6, passes with no change.
			switch (i) {
				case 2:
						// Creating a table in a step uses today's CREATE_SQL, so a table created
						// in the same run already holds the columns that later steps add;
						// addColumn is what lets those later steps pass.
						db.execSQL(CarClassTbl.CREATE_SQL);
						break;
				case 3:	db.execSQL(JobTbl.CREATE_SQL);
						break;
				case 4:	db.execSQL(ProfileTbl.CREATE_SQL);
						break;
				case 5:	db.execSQL(PaymentType.CREATE_SQL);
						break;
		
				case 7:	db.execSQL(TaskStat.CREATE_SQL);
						break;
				case 8: db.execSQL(Payment.CREATE_SQL);
						break;
				case 9: updatePaymentsTbl(db);
						break;
				case 10:updateCarClassTbl(db);
						break;
				case 11:updateProfileTbl(db);
						break;
				case 12:updateProfileTbl2(db);
						break;
				case 13:db.execSQL(MiscChargeLkupTbl.CREATE_SQL);
						break;
				case 14:updateProfileTbl3(db);
						break;
				case 15: updateCarClassTbl2(db);
						break;
				case 16:db.execSQL(FareIdTbl.CREATE_SQL);
						break;
				case 17:updateProfileTbl4(db);
						break;
				// Unlike the other column steps, this one does not check for an existing column.
				case 18: updatePriceTable(db);
						break;
				case 19:updateMiscChargeLkupTbl(db);
						break;
				case 20:updateProfileTbl5(db);
					break;
				case 21:updateFareTbl(db);
					break;
				case 22:updateFareTbl2(db);
					break;
				case 23:
					db.execSQL(GoogleCalendarTbl.CREATE_SQL);
					break;
				case 24:
					updateProfileTbl6(db);
					break;
				case 25:
					db.execSQL(LanguageListTbl.CREATE_SQL);
					db.execSQL(TranslationsTbl.CREATE_SQL);
					break;
				case 26:
					db.execSQL(AccountEmailVerificationCacheTbl.CREATE_SQL);
					break;
				case 27:
					db.execSQL(MiscChargeAmountOvrdTbl.CREATE_SQL);
					break;
				case 28:
					updateCarClassTbl3(db);
					break;
				case 29:
					db.execSQL(AirportInfoTbl.CREATE_SQL);
					break;
				case 30:
					updatePaymentsTbl2(db);
					break;
				case 31:
					updatePaymentsTbl3(db);
					break;
				case 32:
					updatePaymentsTbl4(db);
					break;
				case 33:
					updateCarClassTbl4(db);
					break;
				case 34:
					// Drops and recreates the car class table at its current shape, so the columns
					// from steps 10, 15, 28 and 33 come from CREATE_SQL for any upgrade that
					// passes 34.
					updateCarClassTbl5(db);
					break;
				case 35:
					updateMiscChargeLkupTbl2(db);
					break;
				case 36:
					updateAirportInfoTbl(db);
					break;
				case 37:
					updateProfileTbl7(db);
					break;
			}
		}
	
	}
	
	/**
	 * Besides adding the column, sets "Y" in every existing profile row, because a null where
	 * clause matches all rows. The update runs even when addColumn skipped, for example when the
	 * profile table was created at step 4 in the same run.
	 */
	private void updateProfileTbl(SQLiteDatabase db){
		addColumn(db, ProfileTbl.TABLE_NAME, ProfileTbl.CHRG_AGREE, "text");
		ContentValues cv = new ContentValues();
		cv.put(ProfileTbl.CHRG_AGREE, "Y");
		db.update(ProfileTbl.TABLE_NAME,  cv, null, null);
	}

	/**
	 * Each of these one-line steps adds a single column through addColumn, so it is a no-op when
	 * the table was created later than the step's version.
	 */
	private void updateProfileTbl2(SQLiteDatabase db){
		addColumn(db, ProfileTbl.TABLE_NAME, ProfileTbl.GRATUITY_DEFAULT, "real");
	}

	private void updateProfileTbl3(SQLiteDatabase db){
		addColumn(db, ProfileTbl.TABLE_NAME, ProfileTbl.FACEBOOK_UID, "text");
	}

	private void updateProfileTbl4(SQLiteDatabase db){
		addColumn(db, ProfileTbl.TABLE_NAME, ProfileTbl.HAS_ALEPH_PROFILE, "text");
	}

	private void updateProfileTbl5(SQLiteDatabase db){
		addColumn(db, ProfileTbl.TABLE_NAME, ProfileTbl.ACCT_EMPLOYEE, "text");
	}

	private void updateProfileTbl6(SQLiteDatabase db){
		addColumn(db, ProfileTbl.TABLE_NAME, ProfileTbl.GOOGLE_UID, "text");
	}
	private void updateProfileTbl7(SQLiteDatabase db){
		addColumn(db, ProfileTbl.TABLE_NAME, ProfileTbl.FEATURE_SHUTTLE, "text");
	}

	/**
	 * Uses a plain ALTER TABLE. When fare_id was created at step 16 in the same run it already has
	 * the price column, so the statement fails with a duplicate-column error; that error is caught
	 * and printed, and the upgrade continues to the next version.
	 */
	private void updatePriceTable(SQLiteDatabase db){

		try {
			db.execSQL("alter table " + FareIdTbl.TABLE_NAME + " add column " + FareIdTbl.PRICE + " real;");
		}
		catch (Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Payment table column steps: 9 adds json_obj, and 30, 31 and 32 add the fraud flag, the
	 * display id and the company id.
	 */
	private void updatePaymentsTbl(SQLiteDatabase db){
		addColumn(db, Payment.TABLE_NAME, Payment.JSON_OBJ, "text");
	}

	private void updatePaymentsTbl2(SQLiteDatabase db){
		addColumn(db, Payment.TABLE_NAME, Payment.IS_BLOCKED_BY_FRAUD, "text");
	}
	private void updatePaymentsTbl3(SQLiteDatabase db){
		addColumn(db, Payment.TABLE_NAME, Payment.ACCT_DISPLAY_ID, "text");
	}
	private void updatePaymentsTbl4(SQLiteDatabase db){
		addColumn(db, Payment.TABLE_NAME, Payment.COMP_ID, "text");
	}
	/**
	 * Car class column steps for versions 10, 15, 28 and 33; 28 and 33 each add three columns in
	 * one step.
	 */
	private void updateCarClassTbl(SQLiteDatabase db){
		addColumn(db, CarClassTbl.TABLE_NAME, CarClassTbl.MISC_CHARGE_LIST, "text");
	}
	private void updateCarClassTbl2(SQLiteDatabase db){
		addColumn(db, CarClassTbl.TABLE_NAME, CarClassTbl.CAR_CLASS_MOBILE_IND, "text");
	}
	private void updateCarClassTbl3(SQLiteDatabase db){
		addColumn(db, CarClassTbl.TABLE_NAME, CarClassTbl.NO_CASH_IND, "text");
		addColumn(db, CarClassTbl.TABLE_NAME, CarClassTbl.NO_CC_IND, "text");
		addColumn(db, CarClassTbl.TABLE_NAME, CarClassTbl.NO_CH_IND, "text");
	}
	private void updateCarClassTbl4(SQLiteDatabase db){
		addColumn(db, CarClassTbl.TABLE_NAME, CarClassTbl.COMP_ID, "text");
		addColumn(db, CarClassTbl.TABLE_NAME, CarClassTbl.SERVICE_LEVEL_ID, "text");
		addColumn(db, CarClassTbl.TABLE_NAME, CarClassTbl.SERVICE_LEVEL_NAME, "text");
	}

	/**
	 * Every existing car class row is discarded by the drop, and the recreated table starts empty.
	 */
	private void updateCarClassTbl5(SQLiteDatabase db){
		db.execSQL("drop table " + CarClassTbl.TABLE_NAME);
		db.execSQL(CarClassTbl.CREATE_SQL);
	}

	/**
	 * Misc charge steps for versions 19 and 35; both columns are integer typed.
	 */
	private void updateMiscChargeLkupTbl(SQLiteDatabase db){
		addColumn(db, MiscChargeLkupTbl.TABLE_NAME, MiscChargeLkupTbl.IS_ACTIVE, "integer");
	}
	private void updateMiscChargeLkupTbl2(SQLiteDatabase db){
		addColumn(db, MiscChargeLkupTbl.TABLE_NAME, MiscChargeLkupTbl.DEFAULT_VALUE, "integer");
	}
	/**
	 * Fare table steps for versions 21 and 22.
	 */
	private void updateFareTbl(SQLiteDatabase db){
		addColumn(db, FareIdTbl.TABLE_NAME, FareIdTbl.WAITING_MINUTES, "integer");
	}
	private void updateFareTbl2(SQLiteDatabase db){
		addColumn(db, FareIdTbl.TABLE_NAME, FareIdTbl.BLOCKED_TILL, "integer");
	}
	/**
	 * Adds the terminal-aware JSON column at version 36; the airport table itself was created at
	 * 29.
	 */
	private void updateAirportInfoTbl(SQLiteDatabase db){
		addColumn(db, AirportInfoTbl.TABLE_NAME, AirportInfoTbl.AIRPORT_INFO_JSON_WITH_TERMINALS, "text");
	}

	/**
	 * Adds the column only if the table does not have it yet, since a table created earlier in
	 * the same upgrade run already has its current columns.
	 */
	private static void addColumn(SQLiteDatabase db, String table, String column, String type) {
		// table_info returns one row per column of the table, with the column's name in the "name"
		// field. The table name is concatenated into the statement unquoted.
		Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null);
		try {
			int nameIdx = cursor.getColumnIndex("name");
			while (cursor.moveToNext()) {
				// The comparison ignores case, because SQLite treats column names
				// case-insensitively.
				if (column.equalsIgnoreCase(cursor.getString(nameIdx))) {
					return;
				}
			}
		} finally {
			// Closing in finally also covers the early return when the column is found.
			cursor.close();
		}
		// Existing rows get NULL in the new column.
		db.execSQL("alter table " + table + " add column " + column + " " + type + ";");
	}
	/**
	 * One row per icon name, with name unique; onCreate seeds the rows with version 0.
	 */
	static class IconTbl {
		static final String TABLE_NAME = "icon";
		static final String ID = "_id";
		static final String NAME = "name";
		static final String VERSION = "version";
		static final String SERVER_PATH = "server_path";
		/**
		 * Lists the columns in the same order as the create statement; each table class has such
		 * an array.
		 */
		static final String[] TABLE_COLUMNS = new String[] { ID, NAME, VERSION, SERVER_PATH };
		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" + ID + " integer primary key autoincrement," + NAME + " text unique," + VERSION + " integer,"
				+ SERVER_PATH + " text);";
	}
	
	/**
	 * Its create statement already includes the columns that steps 10, 15, 28 and 33 add.
	 */
	static class CarClassTbl {
		static final String TABLE_NAME = "car_class";
		static final String ID = "_id";
		static final String CLASS_ID = "class_id";
		static final String CLASS_DESC = "class_desc";
		static final String CLASS_CODE = "class_code";
		static final String SORT_SEQ = "sort_seq";
		static final String MEET_AND_GREET_IND = "meet_and_greet_ind";
		static final String CLASS_DESC_DETAILS = "class_desc_details";
		static final String ICON = "icon";
		static final String LUGGAGE_QTY = "luggage_qty";
		static final String PASSANGER_QTY = "passanger_qty";
		static final String SHOW_IND = "show_ind";
		static final String MISC_CHARGE_LIST = "misc_charge_list";
		static final String CAR_CLASS_MOBILE_IND = "car_class_mobile_ind";
		static final String NO_CASH_IND = "no_cash_ind";
		static final String NO_CC_IND = "no_cc_ind";
		static final String NO_CH_IND = "no_ch_ind";
		static final String COMP_ID = "comp_id";
		static final String SERVICE_LEVEL_ID = "service_level_id";
		static final String SERVICE_LEVEL_NAME = "service_level_name";

		static final String[] TABLE_COLUMNS = new String[] { ID, CLASS_ID, CLASS_DESC, CLASS_CODE, SORT_SEQ, MEET_AND_GREET_IND, CLASS_DESC_DETAILS,
			ICON, LUGGAGE_QTY, PASSANGER_QTY, SHOW_IND, MISC_CHARGE_LIST, CAR_CLASS_MOBILE_IND, NO_CASH_IND, NO_CC_IND, NO_CH_IND, COMP_ID, SERVICE_LEVEL_ID,
			SERVICE_LEVEL_NAME};
		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" + 
				ID + " integer primary key autoincrement, " + 
				CLASS_ID + " text, " + 
				CLASS_DESC + " text, " + 
				CLASS_CODE + " text, " +
				SORT_SEQ + " integer," +
				MEET_AND_GREET_IND + " text," +
				CLASS_DESC_DETAILS + " text," +
				ICON + " text," +
				LUGGAGE_QTY + " integer," +
				PASSANGER_QTY + " integer," +
				SHOW_IND + " text," +
				MISC_CHARGE_LIST + " text," +
				CAR_CLASS_MOBILE_IND + " text," +
				NO_CASH_IND + " text," +
				NO_CC_IND + " text," +
				NO_CH_IND + " text," +
				COMP_ID + " text," +
				SERVICE_LEVEL_ID + " text," +
				SERVICE_LEVEL_NAME + " text);";
	}
	
	/**
	 * The job id column is unique, so a second row with the same id is rejected.
	 */
	static class JobTbl {
		static final String TABLE_NAME = "job";
		static final String ID = "_id";
		static final String JOB_ID = "jod_id";
		static final String CUST_ID = "cust_id";
		static final String REQ_TIME = "reservation_time";
		static final String ASAP = "asap";
		static final String PICK_UP = "pick_up";
		static final String PU_AP_CODE = "pu_ap_code";
		static final String PU_TERMINAL = "pu_terminal";
		static final String DROP_OFF = "drop_off";
		static final String DO_AP_CODE = "do_ap_code";
		static final String DO_TERMINAL = "do_terminal";
		static final String DO_AS_DIRECTED = "do_as_directed";
		static final String STATUS = "status";
		static final String JSON = "json";
		static final String[] TABLE_COLUMNS = new String[] { 
			ID, JOB_ID, CUST_ID, REQ_TIME, ASAP, PICK_UP, PU_AP_CODE, PU_TERMINAL, DROP_OFF, DO_AP_CODE, DO_TERMINAL, DO_AS_DIRECTED, STATUS, JSON};
		
		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" + 
				ID + " integer primary key autoincrement, " + 
				JOB_ID + " integer unique," + 
				CUST_ID + " integer," + 
				REQ_TIME + " integer," +
				ASAP + " text," +
				PICK_UP + " text," +
				PU_AP_CODE + " text," +
				PU_TERMINAL + " text," +
				DROP_OFF + " text," +
				DO_AP_CODE + " text," +
				DO_TERMINAL + " text," +
				DO_AS_DIRECTED + " text," +
				STATUS + " text," +
				JSON + " text);";
	}
	/**
	 * cust_id is unique, so there is at most one row per customer. The create statement already
	 * carries the columns added by steps 11, 12, 14, 17, 20, 24 and 37.
	 */
	static class ProfileTbl {
		static final String TABLE_NAME = "profile";
		static final String ID = "_id";
		static final String CUST_ID = "cust_id";
		static final String USERNAME = "username";
		static final String NAME_LAST = "name_last";
		static final String NAME_FIRST = "name_first";
		static final String PHONE_NUM = "phone_num";
		static final String EMAIL = "email";
		static final String COMP_ID = "comp_id";
		static final String CHRG_AGREE = "chrg_agree_ind";
		static final String GRATUITY_DEFAULT = "gratuity_default";
		static final String FACEBOOK_UID = "facebook_uid";
		static final String HAS_ALEPH_PROFILE = "has_aleph_profile";
		static final String ACCT_EMPLOYEE = "acct_employee";
		static final String GOOGLE_UID = "google_uid";
		static final String FEATURE_SHUTTLE = "feature_shuttle";
		static final String[] TABLE_COLUMNS = new String[] {
				ID, CUST_ID, USERNAME, NAME_LAST, NAME_FIRST, PHONE_NUM, EMAIL, COMP_ID, CHRG_AGREE, GRATUITY_DEFAULT, FACEBOOK_UID, HAS_ALEPH_PROFILE, ACCT_EMPLOYEE,
				GOOGLE_UID, FEATURE_SHUTTLE
		};

		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" + 
				ID + " integer primary key autoincrement, " + 
				CUST_ID + " integer unique, " + 
				USERNAME + " text," + 
				NAME_LAST + " text," +
				NAME_FIRST + " text," +
				PHONE_NUM + " text," +
				EMAIL + " text," +
				COMP_ID + " text," +
				CHRG_AGREE + " text," +
				GRATUITY_DEFAULT + " real," +
				FACEBOOK_UID + " text," +
				HAS_ALEPH_PROFILE + " text," +
				ACCT_EMPLOYEE + " text," +
				GOOGLE_UID + " text," +
				FEATURE_SHUTTLE + " text" +
						");";
	}

	/**
	 * fop_cd is unique, so each code appears in at most one row.
	 */
	static class PaymentType{
		static final String TABLE_NAME = "payment_type";
		static final String ID = "_id";
		static final String FOP_CD = "fop_cd";
		static final String FOP_DESC = "fop_desc";
		static final String FOP_TYPE_CD = "fop_type_cd";
		static final String FOP_TYPE_DESC = "fop_type_desc";
		static final String ICON = "icon";

		static final String[] TABLE_COLUMNS = new String[] {
				ID, FOP_CD, FOP_DESC, FOP_TYPE_CD, FOP_TYPE_DESC, ICON
		};
		//todo move SQL to resources
		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" +
				ID + " integer primary key autoincrement, " +
				FOP_CD + " text unique," +
				FOP_DESC + " text," +
				FOP_TYPE_CD + " text,"+
				FOP_TYPE_DESC + " text," +
				ICON + " text" +
				");";
	}

	/** Call counts per task name and call date. */
    static class TaskStat {
        /**
         * All three data columns are not null, so an insert must supply the task name, date and
         * count. The constant CALL_COUNT maps to the column named "call_amount".
         */
        static final String TABLE_NAME = "task_stat";
        static final String ID = "_id";
        static final String TASK_NAME = "task_name";
        static final String CALL_DATE = "call_date";
        static final String CALL_COUNT = "call_amount";

		static final String[] TABLE_COLUMNS = new String[] { 
			ID, TASK_NAME, CALL_DATE, CALL_COUNT};
		
		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" + 
				ID + " integer primary key autoincrement," +
				TASK_NAME + " text not null," + 
				CALL_DATE + " integer not null," +
				CALL_COUNT + " integer not null" +
				");";
	}
    
    /**
     * Customer id, payment type, sequence number and display string are not null. The last four
     * columns come from steps 9, 30, 31 and 32.
     */
    static class Payment {
		static final String TABLE_NAME = "payment";
		static final String ID = "_id";
		static final String CUST_ID = "cust_id";
		static final String PAYMENT_TYPE = "payment_type";
		static final String IS_DEFAULT = "is_default";
		static final String FOP_SEQ_NUM = "fop_seq_num";
		static final String DISPLAY_STR = "display_str";
		static final String JSON_OBJ = "json_obj";
		static final String IS_BLOCKED_BY_FRAUD = "is_blocked_by_fraud";
		static final String ACCT_DISPLAY_ID = "acct_display_id";
		static final String COMP_ID = "comp_id";
        static final String[] TABLE_COLUMNS = new String[] { 
    	   ID, CUST_ID, PAYMENT_TYPE, IS_DEFAULT, FOP_SEQ_NUM, DISPLAY_STR, JSON_OBJ, IS_BLOCKED_BY_FRAUD, ACCT_DISPLAY_ID, COMP_ID
    	};
				
		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" + 
				ID + " integer primary key autoincrement," +
				CUST_ID + " integer not null," + 
				PAYMENT_TYPE + " text not null," +
				IS_DEFAULT + " text," +
				FOP_SEQ_NUM + " integer not null," +
				DISPLAY_STR + " text not null," +
				JSON_OBJ + " text," +
				IS_BLOCKED_BY_FRAUD + " text," +
				ACCT_DISPLAY_ID + " text," +
				COMP_ID + " text" +
				");";
    }
    /**
     * code is unique. is_active was added at step 19 and default_value at step 35.
     */
    static class MiscChargeLkupTbl {
    	static final String TABLE_NAME = "misc_charge_lkup";
		static final String ID = "_id";
		static final String CODE = "code";
		static final String NAME = "name";
		static final String TYPE = "type";
		static final String MIN = "min";
		static final String MAX = "max";
		static final String DEFAULT_VALUE = "default_value";
		static final String STEP = "step";
		static final String ICON = "icon";
		static final String DESCRIPTION = "description";
		static final String VALUE_DESC = "value_desc";
		static final String IS_ACTIVE = "is_active";

		static final String[] TABLE_COLUMNS = new String[] {
				ID, CODE, NAME, TYPE, MIN, MAX, DEFAULT_VALUE, STEP, ICON, DESCRIPTION, VALUE_DESC
		};

		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" +
				ID + " integer primary key autoincrement, " +
				CODE + " text unique, " +
				NAME + " text, " +
				TYPE + " text, " +
				MIN + " integer," +
				MAX + " integer," +
				DEFAULT_VALUE + " integer," +
				STEP + " integer," +
				ICON + " text," +
				DESCRIPTION + " text," +
				VALUE_DESC + " text," +
				IS_ACTIVE + " integer" +
				");";
    }

    /**
     * Job id, car type and fare id are not null. The price, waiting_minutes and fare_dtm columns
     * come from steps 18, 21 and 22. The constant BLOCKED_TILL maps to the column "fare_dtm".
     */
    static class FareIdTbl {
    	static final String TABLE_NAME = "fare_id";
		static final String ID = "_id";
		static final String JOB_ID = "jod_id";
		static final String CAR_TYPE = "car_type";
		static final String FARE_ID = "fare_id";
		static final String PRICE = "price";
		static final String WAITING_MINUTES = "waiting_minutes";
		static final String BLOCKED_TILL = "fare_dtm";

		static final String[] TABLE_COLUMNS = new String[] {
				ID, JOB_ID, CAR_TYPE, FARE_ID, PRICE, WAITING_MINUTES, BLOCKED_TILL
		};

		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" +
				ID + " integer primary key autoincrement, " +
				JOB_ID + " integer not null," +
				CAR_TYPE + " text not null," +
				FARE_ID + " text not null," +
				PRICE + " real, " +
				WAITING_MINUTES + " integer," +
				BLOCKED_TILL + " integer" +
				");";

    }
	
				

	/**
	 * Created at step 23; its job id column is unique, so it holds at most one row per job.
	 */
	static class GoogleCalendarTbl {

		static final String TABLE_NAME = "google_calendar";
		static final String ID = "_id";
		static final String JOB_ID = "jod_id";
		static final String CALENDAR_ID = "calendar_id";
		static final String EVENT_ID = "event_id";
		static final String ACCOUNT_NAME = "account_name";

		static final String[] TABLE_COLUMNS = new String[]{
				ID, JOB_ID, CALENDAR_ID, EVENT_ID, ACCOUNT_NAME
		};

		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" +
				ID + " integer primary key autoincrement, " +
				JOB_ID + " integer unique," +
				CALENDAR_ID + " text," +
				EVENT_ID + " text," +
				ACCOUNT_NAME + " text" +
				");";
	}



	/**
	 * Created at step 25, together with the translations table; no column is constrained unique.
	 */
	static class LanguageListTbl{

		static final String TABLE_NAME = "language_list";
		static final String ID = "_id";
		static final String CODE = "code";
		static final String LNG_NAME = "lng_name";
		static final String TRANSLATION_VERSION = "translation_version";

		static final String[] TABLE_COLUMNS = new String[]{
			ID, CODE, LNG_NAME, TRANSLATION_VERSION
		};

		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" +
				ID + " integer primary key autoincrement, " +
				CODE + " text," +
				LNG_NAME + " text," +
				TRANSLATION_VERSION + " integer" +
				");";
	}

	/**
	 * Created at step 25 with the language list; code has no unique constraint, so several rows
	 * may share one code.
	 */
	static class TranslationsTbl{

		static final String TABLE_NAME = "translations";
		static final String ID = "_id";
		static final String CODE = "code";
		static final String EN_PHRASE = "en_phrase";
		static final String TR_PHRASE = "tr_phrase";
		static final String PARAM_REQ_IND = "param_req_ind";

		static final String[] TABLE_COLUMNS = new String[]{
			ID, CODE, EN_PHRASE, TR_PHRASE, PARAM_REQ_IND
		};

		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" +
				ID + " integer primary key autoincrement, " +
				CODE + " text, " +
				EN_PHRASE + " text," +
				TR_PHRASE + " text," +
				PARAM_REQ_IND + " text" +
				");";

	}

	/**
	 * Created at step 26; none of its columns has a constraint beyond the key.
	 */
	static class AccountEmailVerificationCacheTbl{

		static final String TABLE_NAME = "account_email_verification_cache";
		static final String ID = "_id";
		static final String ACCOUNT_ID = "account_id";
		static final String EMAIL = "email";
		static final String CUST_ID = "cust_id";

		static final String[] TABLE_COLUMNS = new String[]{
				ID, ACCOUNT_ID, EMAIL, CUST_ID
		};

		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" +
				ID + " integer primary key autoincrement, " +
				ACCOUNT_ID + " text, " +
				EMAIL + " text, " +
				CUST_ID + " integer" +
				");";
	}
	/**
	 * Created at step 27; rows are keyed only by the autoincrement id, so a car class and code
	 * pair may repeat.
	 */
	static class MiscChargeAmountOvrdTbl {
		static final String TABLE_NAME = "misc_charge_amount_override";
		static final String ID = "_id";
		static final String CAR_CLASS_ID = "car_class_id";
		static final String CODE = "code";
		static final String MIN_OVRD = "min_ovrd";
		static final String MAX_OVRD = "max_ovrd";
		static final String STEP_OVRD = "step_ovrd";

		static final String[] TABLE_COLUMNS = new String[] {
				ID, CAR_CLASS_ID, CODE, MIN_OVRD, MAX_OVRD, STEP_OVRD
		};

		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" +
				ID + " integer primary key autoincrement, " +
				CAR_CLASS_ID + " text," +
				CODE + " text," +
				MIN_OVRD + " integer," +
				MAX_OVRD + " integer," +
				STEP_OVRD + " integer" +
				");";

	}

	/**
	 * Created at step 29 with airport_cd not null. The column for
	 * AIRPORT_INFO_JSON_WITH_TERMINALS, named "airport_info_json_with_terminal", is added at step
	 * 36.
	 */
	static class AirportInfoTbl{
		static final String TABLE_NAME = "airport_info";
		static final String ID = "_id";
		static final String AIRPORT_CD = "airport_cd";
		static final String AIRPORT_INFO_JSON = "airport_info_json";
		static final String AIRPORT_INFO_JSON_WITH_TERMINALS = "airport_info_json_with_terminal";

		static final String[] TABLE_COLUMNS = new String[] {
			ID, AIRPORT_CD, AIRPORT_INFO_JSON, AIRPORT_INFO_JSON_WITH_TERMINALS
		};

		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" +
			ID + " integer primary key autoincrement, " +
			AIRPORT_CD + " text not null, " +
			AIRPORT_INFO_JSON + " text, " +
			AIRPORT_INFO_JSON_WITH_TERMINALS + " text" +
			");";

	}

	/**
	 * cust_id is unique, so there is at most one row per customer. The amount and count columns
	 * are stored as text. onCreate creates this table.
	 */
	static class EHailProfileTbl{
		static final String TABLE_NAME = "ehail_profile";
		static final String ID = "_id";
		static final String CUST_ID = "cust_id";
		static final String FARE = "fare";
		static final String SUBSIDIZED_RIDE_USED = "subsidized_ride_used";
		static final String MAX_SUBSIDIZED_AMT = "max_subsidized_amount";
		static final String AAR_ID = "aar_id";
		static final String SUBSIDIZED_RIDE_REMAIN = "subsidized_ride_remain";

		static final String[] TABLE_COLUMNS = new String[] {
				ID, CUST_ID, FARE, SUBSIDIZED_RIDE_USED, MAX_SUBSIDIZED_AMT, AAR_ID, SUBSIDIZED_RIDE_REMAIN
		};

		static final String CREATE_SQL = "create table " + TABLE_NAME + "(" +
				ID + " integer primary key autoincrement, " +
				CUST_ID + " integer unique, " +
				FARE + " text," +
				SUBSIDIZED_RIDE_USED + " text," +
				MAX_SUBSIDIZED_AMT + " text," +
				AAR_ID + " text," +
				SUBSIDIZED_RIDE_REMAIN + " text" +
				")";
	}
}
