/*
 * Moves two values, once, from a local-storage SQLite file under the app's web view data into
 * native app state. execute copies the file into the database directory only when the source
 * exists and no copy exists yet. It then opens the copy through DbHelper and reads the profile and
 * device id rows. It stores the device id, then fetches the profile and caches its payments
 * through chained callbacks. Every outcome that reaches the listener reports onSuccess(null), so a
 * failed migration never stops the launch.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.payment.Ws_Payments;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MigrateTask extends LauncherTask{

    public final static String TAG = MigrateTask.class.getCanonicalName();
    /**
     * Serves as both the source file name and the database name, so the copy made by execute lands
     * exactly where DbHelper opens it.
     */
    private final String FILE_NAME = "file__0.localstorage";
    private final String LOCAL_STORAGE_PATH = "app_webview/Local Storage";
    private final int DB_VERSION = 1;

    public MigrateTask(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        try{
            // getDatabasePath points into the app's database directory, which is where
            // SQLiteOpenHelper also resolves a bare database name.
            File dstFile = getContext().getDatabasePath(FILE_NAME);
            PackageManager pMan = getContext().getPackageManager();
            PackageInfo pInfo = pMan.getPackageInfo(getContext().getPackageName(),0);
            File srcFile = new File(pInfo.applicationInfo.dataDir + "/" + LOCAL_STORAGE_PATH + "/" + FILE_NAME);
            // The existing copy acts as the done marker: it is written before anything is read, so
            // a later failure still leaves it in place and the migration is not retried on the
            // next launch.
            if (srcFile.exists() && !dstFile.exists()){
                DeviceUtils.copyFile(srcFile,dstFile);
                String key;
                String deviceId = null;
                // -1 means no profile row was found; only values above zero lead to a profile
                // request.
                int customerId = -1;
                SQLiteDatabase db = new DbHelper(getContext()).getReadableDatabase();
                if (db == null){
                    return;
                }
                Logger.print(TAG, "db open = " + db.isOpen());
                // The query returns only rows with these two keys; if a key appears more than
                // once, the last row read wins.
                Cursor cursor = db.query("ItemTable", new String[]{"key", "value"}, "key = ? or key = ?", new String[]{"jlimo_profile", "jlimo_device_id"}, null, null, null);
                // On an empty cursor moveToFirst leaves it after the last row, so the loop body
                // never runs.
                cursor.moveToFirst();
                try{
                    while(!cursor.isAfterLast()){
                        key = cursor.getString(cursor.getColumnIndex("key"));
                        if ("jlimo_profile".equals(key)){
                            // Example: value bytes 0x34 0x00 0x32 0x00 become 0x34 0x32, the
                            // string "42", and so customer id 42; text that is not a whole number
                            // throws and ends in the outer catch.
                            String s = new String(convertFromBlob(cursor.getBlob(cursor.getColumnIndex("value"))),"UTF-8");
                            customerId = Integer.valueOf(s);
                        } else if ("jlimo_device_id".equals(key)){
                            deviceId = new String(convertFromBlob(cursor.getBlob(cursor.getColumnIndex("value"))),"UTF-8");
                        }
                        cursor.moveToNext();
                    }
                }finally{
                    cursor.close();
                }
                // A null, empty or all-space id is ignored, keeping whatever device id is already
                // stored.
                if (deviceId !=null && !deviceId.trim().isEmpty()){
                    DeviceUtils.setDeviceId(getContext(), deviceId);
                }
                // Checks the stored id rather than the migrated one, so an id set earlier also
                // allows the profile request.
                if (DeviceUtils.getDeviceId(getContext()) != null && customerId > 0){
                    ProfileUtils.getProfileInfo(getContext(), customerId, new ProfileUtils.CheckProfileInfoCallback() {
                        @Override
                        public void onSuccess(Ws_Profile profile) {
                            if (profile != null){
                                AppState.setCurrentProfile(getContext(), profile);
                                HashMap<String, String> analyticParams = new HashMap<>();
                                analyticParams.put(AnalyticUtils.SIGN_IN_TYPE, AnalyticUtils.SignInUpTypes.MIGRATION.typeName);
                                if (getContext() != null){
                                    AnalyticUtils.logEvent(getContext(), EventType.PROFILE_SIGN_IN, analyticParams);
                                }
                                // Payments are loaded only after the profile is set as current,
                                // and both payment outcomes end the task with success.
                                PaymentUtils.loadAndCachePayments(getContext(), new PaymentUtils.LoadPaymentsCallback() {
                                    @Override
                                    public void onSuccess(Map<Integer, Ws_Payments> payments, String szServerMessage) {
                                        if (payments != null){
                                            PaymentUtils.processServerMessage(getContext(), payments, true);
                                        }

                                        getLauncherTaskListener().onSuccess(null);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        getLauncherTaskListener().onSuccess(null);
                                    }
                                });
                            } else {
                                getLauncherTaskListener().onSuccess(null);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            getLauncherTaskListener().onSuccess(null);
                        }
                    });
                } else {
                    getLauncherTaskListener().onSuccess(null);
                }
            } else{
                getLauncherTaskListener().onSuccess(null);
            }
        }catch (Exception e){
            // Any exception here, including a failed package lookup, copy error or unparsable
            // customer id, is logged and reported as success.
            Logger.print(TAG, "error " + e.getMessage());
            e.printStackTrace();
            getLauncherTaskListener().onSuccess(null);
        }
    }

    // Keeps every other byte of the stored value (the low byte of each two-byte character)
    private byte[] convertFromBlob(byte[] source){
        // The length is half the input, rounded down; for 5 bytes the result has 2, taken from
        // positions 0 and 2, and the odd last byte is dropped.
        byte[] target = new byte[source.length/2];
        for (int i=0; i<target.length;i++){
            if ((2*i) < source.length) {
                target[i] = source[2*i];
            }
        }
        return target;
    }

    /**
     * Opens the copied file as a database of version 1; onCreate and onUpgrade only log, so no
     * schema is created or changed.
     */
    class DbHelper extends SQLiteOpenHelper{

        private DbHelper(Context ctx) {
            super(ctx, FILE_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            Logger.print(TAG, "onCreate()");
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            Logger.print(TAG, "onUpgrage()");
        }
    }
}
