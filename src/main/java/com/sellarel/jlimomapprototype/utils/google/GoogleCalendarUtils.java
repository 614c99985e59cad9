/*
 * Keeps Google Calendar events in step with reservations, and stores in the local SQLite table
 * which calendar event and account belong to each reservation job id. Each create, update or
 * delete request first runs an AuthorizationCheckTask. That task checks Google Play services and
 * builds an OAuth2 credential for the given account, and only its success callback starts the
 * matching event task, which builds a Calendar client from that credential and calls the API off
 * the UI thread. The static fields mAuthTask and mCredential are shared by all calls: the first
 * tracks the auth check in flight so a new one can cancel it, and the second keeps the last
 * credential built. Update and delete rely on the row saved by an earlier create, and
 * SyncCalendarEventTask removes rows whose events no longer exist in the calendar.
 */
package com.sellarel.jlimomapprototype.utils.google;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Strings;
import com.google.api.services.calendar.CalendarScopes;
import com.google.api.services.calendar.model.Event;
import com.google.api.services.calendar.model.EventDateTime;
import com.google.api.services.calendar.model.Events;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GoogleCalendarUtils {

    /**
     * Auth check currently running, or null. The task sets this itself inside doInBackground and
     * clears it when it finishes or is cancelled, so performAuthCheck can cancel a pending check.
     */
    private static AuthorizationCheckTask mAuthTask;
    private static String TAG = GoogleCalendarUtils.class.getName();

    /**
     * Request codes for startActivityForResult, which the hosting activity matches in its result
     * handler. REQUEST_AUTHORIZATION is the one sent below when the API asks the user to grant
     * access.
     */
    public static final int REQUEST_ACCOUNT_PICKER = 1000;
    public static final int REQUEST_AUTHORIZATION = 1001;
    public static final int REQUEST_GOOGLE_PLAY_SERVICES = 1002;
    /**
     * Full read/write Calendar scope, requested for every credential that AuthorizationCheckTask
     * builds.
     */
    public static final String[] SCOPES = {CalendarScopes.CALENDAR};

    /**
     * Shared JSON parser and HTTP transport, reused by every Calendar client built in
     * getCalendarServiceHandle.
     */
    public static final JsonFactory JSON_FACTORY = new AndroidJsonFactory();
    public static final HttpTransport HTTP_TRANSPORT = AndroidHttp.newCompatibleTransport();

    /**
     * Last credential produced by a successful auth check. Each successful check overwrites it,
     * and nothing in this class clears it.
     */
    public static GoogleAccountCredential mCredential = null;

    public enum GoogleCalendarState {
        CREATE,
        UPDATE,
        DELETE
    }

    /**
     * Looks up the account that created the calendar event for this reservation's job id. Returns
     * null when res is null, or when the lookup or reading the account name throws, because every
     * exception is caught and dropped.
     */
    public static String getGoogleAccountNameForReservation(Activity activity, Reservation res) {
        String accountName = null;
        try {
            if (res != null) {
                DbProvider sqlProvider = new DbProvider(activity);
                GoogleCalendarEvent googleCalendarEvent = sqlProvider.getGoogleCalendarEventByJobId(res.getJobId());
                accountName = googleCalendarEvent.getAccountName();
            }
        } catch (Exception e) {
        }
        return accountName;
    }

    /**
     * Removes only the local job-id-to-event row and leaves the event in Google Calendar as it is.
     * The existence check makes a missing row a no-op, and any exception is swallowed.
     */
    public static void deleteGoogleEventFromSQLiteDB(Activity activity, Reservation res) {
        try {
            if (res != null) {
                DbProvider sqlProvider = new DbProvider(activity);
                if (sqlProvider.doesGoogleCalendarEventExistByJobId(res.getJobId())) {
                    //Already exists in SQLite database. Just delete
                    sqlProvider.deleteGoogleCalendarEventByJobID(res.getJobId());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new Calendar API client bound to the given credential. Each event task calls this
     * once in its constructor, so the client acts as whatever account the credential had selected
     * at that moment.
     */
    public static com.google.api.services.calendar.Calendar getCalendarServiceHandle(GoogleAccountCredential creds) {
        // Google Calendar client builder.
        com.google.api.services.calendar.Calendar client
                = new com.google.api.services.calendar.Calendar
                .Builder(HTTP_TRANSPORT, JSON_FACTORY, creds)
                .setApplicationName("JLimoMobileNative")
                .build();

        return client;
    }

    /**
     * Check that Google Play services is available
     */
    public static boolean checkGooglePlayServicesAvailable(Activity activity) {
        final GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        final int connectionStatusCode = api.isGooglePlayServicesAvailable(activity);
        // Returns false only for a status the user can resolve, after posting the dialog that
        // offers the fix. Any other status, success included, returns true. AuthorizationCheckTask
        // calls this from doInBackground, off the UI thread.
        if (api.isUserResolvableError(connectionStatusCode)) {
            showGooglePlayServicesAvailabilityErrorDialog(activity, connectionStatusCode);
            return false;
        }
        return true;
    }

    /**
     * Display an error dialog showing that Google Play Services is missing
     * or out of date.
     *
     * @param connectionStatusCode code describing the presence (or lack of)
     *                             Google Play Services on this device.
     */
    public static void showGooglePlayServicesAvailabilityErrorDialog(final Activity activity,
                                                                     final int connectionStatusCode) {
        final GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        // Posted to the UI thread because the caller runs on an AsyncTask worker thread, and a
        // dialog has to be shown from the main thread. Request code 0 is passed to getErrorDialog.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = api.getErrorDialog(activity,
                        connectionStatusCode,
                        0);
                dialog.show();
            }
        });

    }

    /**
     * Runs an auth check for accountName and, if it succeeds, inserts a calendar event for the
     * reservation. When the auth check fails, the onFailure handler is empty, so the caller's
     * callback is not invoked at all.
     */
    public static void checkOAuthAuthorizationAndCreateGoogleCalendarEvent(final Activity activity, String accountName,
                                                                           final Reservation reservation, final GoogleCalendarCallback callback) {
        performAuthCheck(activity, accountName,
                new AuthorizationCheckTask.AuthorizationCheckCallback() {
                    @Override
                    public void onSuccess(GoogleAccountCredential credential) {
                        CreateCalendarEventTask task = new CreateCalendarEventTask(activity, credential, reservation, callback);
                        task.execute();
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Same flow as the create variant, but after a successful check the follow-up task rewrites
     * the event saved for this reservation.
     */
    public static void checkOAuthAuthorizationAndUpdateGoogleCalendarEvent(final Activity activity, String accountName,
                                                                           final Reservation reservation, final GoogleCalendarCallback callback) {
        performAuthCheck(activity, accountName,
                new AuthorizationCheckTask.AuthorizationCheckCallback() {
                    @Override
                    public void onSuccess(GoogleAccountCredential credential) {
                        UpdateCalendarEventTask task = new UpdateCalendarEventTask(activity, credential, reservation, callback);
                        task.execute();
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Same flow as the create variant, but after a successful check the follow-up task deletes the
     * remote event and then its local row.
     */
    public static void checkOAuthAuthorizationAndDeleteGoogleCalendarEvent(final Activity activity, String accountName,
                                                                           final Reservation reservation, final GoogleCalendarCallback callback) {
        performAuthCheck(activity, accountName,
                new AuthorizationCheckTask.AuthorizationCheckCallback() {
                    @Override
                    public void onSuccess(GoogleAccountCredential credential) {
                        DeleteCalendarEventTask task = new DeleteCalendarEventTask(activity, credential, reservation, callback);
                        task.execute();
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Cancels the auth check recorded in mAuthTask, if there is one, then starts a new check with
     * emailAccount as its single parameter. The callback passed here is where the follow-up event
     * task gets started.
     */
    public static void performAuthCheck(Activity activity, String emailAccount,
                                        AuthorizationCheckTask.AuthorizationCheckCallback callback) {
        if (mAuthTask != null) {
            try {
                mAuthTask.cancel(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // the task registers itself as mAuthTask once it starts running
        new AuthorizationCheckTask(activity, callback).execute(emailAccount);
    }

    /**
     * Background check that Play services is available and that an account name was given,
     * producing an OAuth2 credential for that account. A true result means mTaskCredential is set
     * and is passed to onSuccess, and false leads to onFailure.
     */
    public static class AuthorizationCheckTask extends AsyncTask<String, Integer, Boolean> {
        Activity mActivity;
        AuthorizationCheckCallback mCallback;
        GoogleAccountCredential mTaskCredential;

        public AuthorizationCheckTask(Activity activity, AuthorizationCheckCallback callback) {
            this.mActivity = activity;
            this.mCallback = callback;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Runs on the worker thread. A user-resolvable Play services problem shows a dialog
            // and fails the check before the task records itself in mAuthTask.
            boolean isServiceAvailable = checkGooglePlayServicesAvailable(mActivity);
            if (!isServiceAvailable) {
                return false;
            }
            String accountName = params[0];
            // Because registration happens here and not in the constructor, performAuthCheck can
            // cancel only tasks that have reached this point.
            mAuthTask = this;
            // A null or empty account fails the check, and no account picker is launched here.
            if (Strings.isNullOrEmpty(accountName)) {
                return false;
            }
            // Only builds the credential and selects the account; none of these calls contacts the
            // server. Consent problems therefore appear later, in the event tasks, as
            // UserRecoverableAuthIOException.
            mTaskCredential = GoogleAccountCredential.usingOAuth2(
                    mActivity, Arrays.asList(SCOPES));
            mTaskCredential.setSelectedAccountName(accountName);
            // Published to the shared static field as well as kept on the task for onPostExecute.
            mCredential = mTaskCredential;
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Runs on the UI thread, so the callbacks can start new AsyncTasks directly.
            if (aBoolean) {
                mCallback.onSuccess(mTaskCredential);
            } else {
                mCallback.onFailure();
            }
            // Cleared after the callback has run, so a check started from inside the callback
            // still sees this task as current while the callback runs.
            mAuthTask = null;
        }

        @Override
        protected void onCancelled() {
            // A cancelled task calls neither callback method; only the tracking field is reset.
            mAuthTask = null;
        }

        public interface AuthorizationCheckCallback {
            void onSuccess(GoogleAccountCredential credential);

            void onFailure();
        }
    }

    /**
     * Outcome of an event task. Both methods are called from the task's doInBackground, that is,
     * on a worker thread, so implementations that touch views must post their work to the UI
     * thread.
     */
    public interface GoogleCalendarCallback {
        void onSuccess();

        void onFailure(String message);
    }

    /**
     * CreateCalendarEventTask
     */
    public static class CreateCalendarEventTask extends AsyncTask<Void, Void, Void> {
        /**
         * Inserts one event for the reservation into the account's primary calendar, then saves
         * the returned event id locally under the reservation's job id.
         */
        Activity mActivity;
        Reservation reservation = null;
        private com.google.api.services.calendar.Calendar mService = null;
        GoogleAccountCredential credential = null;
        GoogleCalendarCallback callback;

        public CreateCalendarEventTask(Activity activity,
                                       GoogleAccountCredential creds,
                                       Reservation res,
                                       GoogleCalendarCallback callback) {
            // A null reservation leaves the field null. The task then does nothing and calls
            // neither callback method.
            if (res != null) {
                reservation = res;
            }
            this.mActivity = activity;
            this.credential = creds;
            this.callback = callback;
            // The client is built on the calling thread and is bound to the credential's selected
            // account.
            this.mService = getCalendarServiceHandle(creds);
        }

        /**
         * Background task to call Google Calendar API to create Google Calendar event.
         *
         * @param params No parameters needed for this task.
         */
        @Override
        protected Void doInBackground(Void... params) {
            createCalendarEvent();
            return null;
        }

        @Override
        protected void onPostExecute(Void output) {
            super.onPostExecute(output);
        }

        @Override
        protected void onCancelled() {
        }

        private void createCalendarEvent() {
            if (reservation != null) {
                // The title is the configured company name followed by a fixed suffix; the update
                // task never changes it.
                Event event = new Event()
                        .setSummary(AppState.getInitParameters(mActivity).getSystemCompany() + " - Future Reservation");

                // The description lists pick-up and drop-off when both exist, and pick-up alone
                // when only that exists. It is left unset when there is no pick-up address.
                if (reservation.getPUAddress() != null && reservation.getDOAddress() != null) {
                    String description =
                            "Pick-up: " + (reservation.getPUAddress().toString()) +
                                    ", Drop-off: " + (reservation.getDOAddress().toString());
                    event.setDescription(description);
                } else if (reservation.getPUAddress() != null) {
                    String description = "Pick-up: " + (reservation.getPUAddress().toString());
                    event.setDescription(description);
                }

                // Start and end are the same instant, the requested time, so the event has zero
                // length.
                DateTime startTime = new DateTime(reservation.getReqDatetime());
                event.setStart(new EventDateTime().setDateTime(startTime));
                DateTime endTime = new DateTime(reservation.getReqDatetime());
                event.setEnd(new EventDateTime().setDateTime(endTime));

                try {
                    // Always writes to the authenticated account's primary calendar. The same
                    // literal is stored with the local row, so that update and delete can find the
                    // event later.
                    Event createdEvent = mService.events().insert("primary", event).execute();
                    // The local row is written only when the API returned a non-empty id. That
                    // row, keyed by job id, is what update, delete and
                    // getGoogleAccountNameForReservation read.
                    if (createdEvent != null && !createdEvent.getId().isEmpty()) {
                        DbProvider sqlProvider = new DbProvider(mActivity);
                        sqlProvider.saveGoogleCalendarEvent(reservation.getJobId(),
                                "primary", createdEvent.getId(),
                                credential.getSelectedAccountName());
                    }
                    // Reported as success even when no id came back and therefore no row was
                    // saved.
                    callback.onSuccess();
                } catch (UserRecoverableAuthIOException e) {
                    // The user has to grant access, so the system consent screen is launched and
                    // its result comes back with REQUEST_AUTHORIZATION. Neither callback method
                    // runs on this path.
                    mActivity.startActivityForResult(e.getIntent(), GoogleCalendarUtils.REQUEST_AUTHORIZATION);
                    Log.e(TAG, Log.getStackTraceString(e));
                } catch (IOException e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                    // Failure is reported only when the exception carries a non-empty message.
                    // Otherwise the error is only logged and the callback receives nothing.
                    if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                        callback.onFailure(e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * UpdateCalendarEventTask
     */
    public static class UpdateCalendarEventTask extends AsyncTask<Void, Void, Void> {
        /**
         * Rewrites the description and times of the event saved earlier for this reservation,
         * keeping every other field of that event.
         */
        Activity mActivity;
        Reservation reservation = null;
        private com.google.api.services.calendar.Calendar mService = null;
        GoogleCalendarCallback callback;

        public UpdateCalendarEventTask(Activity activity,
                                       GoogleAccountCredential creds,
                                       Reservation res,
                                       GoogleCalendarCallback callback) {
            if (res != null) {
                reservation = res;
            }
            this.mActivity = activity;
            this.callback = callback;
            this.mService = getCalendarServiceHandle(creds);
        }

        /**
         * Background task to call Google Calendar API to update Google Calendar event.
         *
         * @param params No parameters needed for this task.
         */
        @Override
        protected Void doInBackground(Void... params) {
            updateCalendarEvent();
            return null;
        }

        @Override
        protected void onPostExecute(Void output) {
            super.onPostExecute(output);
        }

        @Override
        protected void onCancelled() {
        }

        private void updateCalendarEvent() {
            if (reservation != null) {
                DbProvider sqlProvider = new DbProvider(mActivity);
                GoogleCalendarEvent googleCalendarEvent = sqlProvider.getGoogleCalendarEventByJobId(reservation.getJobId());

                // Without a saved row there is nothing to update, and no callback method runs.
                if (googleCalendarEvent != null) {
                    Event eventToUpdate = null;
                    // The event is fetched from the calendar id stored in the row. Fields not
                    // changed below, such as the title, keep their remote values when the whole
                    // event is written back.
                    try {
                        //First retrieve the event from the API.
                        eventToUpdate = mService.events().get(googleCalendarEvent.getCalendarId(), googleCalendarEvent.getEventId()).execute();

                        //Then update it
                        if (reservation.getPUAddress() != null && reservation.getDOAddress() != null) {
                            String description =
                                    "Pick-up: " + (reservation.getPUAddress().toString()) +
                                            ", Drop-off: " + (reservation.getDOAddress().toString());
                            eventToUpdate.setDescription(description);
                        } else if (reservation.getPUAddress() != null) {
                            String description = "Pick-up: " + (reservation.getPUAddress().toString());
                            eventToUpdate.setDescription(description);
                        }

                        DateTime startTime = new DateTime(reservation.getReqDatetime());
                        eventToUpdate.setStart(new EventDateTime().setDateTime(startTime));
                        DateTime endTime = new DateTime(reservation.getReqDatetime());
                        eventToUpdate.setEnd(new EventDateTime().setDateTime(endTime));

                        // Sends the full modified event back. The write names "primary" as a
                        // literal, while the fetch used the stored calendar id; rows written by
                        // the create task always store "primary", so both calls point to the same
                        // calendar.
                        Event updatedEvent = mService.events().update("primary", eventToUpdate.getId(), eventToUpdate).execute();
                        callback.onSuccess();
                        //Don't do anything after updating
                    } catch (UserRecoverableAuthIOException e) {
                        mActivity.startActivityForResult(e.getIntent(), GoogleCalendarUtils.REQUEST_AUTHORIZATION);
                        Log.e(TAG, Log.getStackTraceString(e));
                    } catch (IOException e) {
                        Log.e(TAG, Log.getStackTraceString(e));
                        if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                            callback.onFailure(e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * DeleteCalendarEventTask
     */
    public static class DeleteCalendarEventTask extends AsyncTask<Void, Void, Void> {
        /**
         * Deletes the remote event saved for this reservation, then removes its local row.
         */
        Activity mActivity;
        Reservation reservation = null;
        private com.google.api.services.calendar.Calendar mService = null;
        GoogleCalendarCallback callback;

        public DeleteCalendarEventTask(Activity activity,
                                       GoogleAccountCredential creds,
                                       Reservation res,
                                       GoogleCalendarCallback callback) {
            if (res != null) {
                reservation = res;
            }
            this.mActivity = activity;
            this.callback = callback;
            this.mService = getCalendarServiceHandle(creds);
        }

        /**
         * Background task to call Google Calendar API to delete Google Calendar event.
         *
         * @param params No parameters needed for this task.
         */
        @Override
        protected Void doInBackground(Void... params) {
            deleteCalendarEvent();
            return null;
        }

        @Override
        protected void onPostExecute(Void output) {
            super.onPostExecute(output);
        }

        @Override
        protected void onCancelled() {
        }

        private void deleteCalendarEvent() {
            if (reservation != null) {
                DbProvider sqlProvider = new DbProvider(mActivity);
                GoogleCalendarEvent googleCalendarEvent = sqlProvider.getGoogleCalendarEventByJobId(reservation.getJobId());

                // No saved row means nothing is deleted, and no callback method runs.
                if (googleCalendarEvent != null) {
                    // The remote delete comes first. If it throws, the local row is not removed
                    // and still points to the event.
                    try {
                        //First delete the event from the API.
                        mService.events().delete(googleCalendarEvent.getCalendarId(), googleCalendarEvent.getEventId()).execute();

                        //Then delete the event from local SQLite database
                        sqlProvider.deleteGoogleCalendarEventByJobID(reservation.getJobId());
                        callback.onSuccess();
                    } catch (UserRecoverableAuthIOException e) {
                        mActivity.startActivityForResult(e.getIntent(), GoogleCalendarUtils.REQUEST_AUTHORIZATION);
                        Log.e(TAG, Log.getStackTraceString(e));
                    } catch (IOException e) {
                        Log.e(TAG, Log.getStackTraceString(e));
                        if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                            callback.onFailure(e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * SyncCalendarEventTask
     */
    public static class SyncCalendarEventTask extends AsyncTask<Void, Void, Void> {
        /**
         * Reconciles the local table with the primary calendar by dropping rows whose event id no
         * longer appears there. It takes no reservation and reports through no callback.
         */
        Activity mActivity;
        private com.google.api.services.calendar.Calendar mService = null;

        public SyncCalendarEventTask(Activity activity,
                                     GoogleAccountCredential creds) {
            this.mActivity = activity;
            this.mService = getCalendarServiceHandle(creds);
        }

        @Override
        protected Void doInBackground(Void... params) {
            syncCalendarEvent();
            return null;
        }

        @Override
        protected void onPostExecute(Void output) {
            super.onPostExecute(output);
        }

        @Override
        protected void onCancelled() {
        }

        private void syncCalendarEvent() {
            DbProvider sqlProvider = new DbProvider(mActivity);
            List<Event> items = new ArrayList<>();
            HashMap<String, String> eventIdHashMap = new HashMap<>();
            List<GoogleCalendarEvent> googleCalendarEventList = new ArrayList<>();

            try {
                String pageToken = null;
                // Follows nextPageToken until the API returns none, collecting the events from
                // every page. A null token on the first request asks for the first page.
                do {
                    Events events = mService.events().list("primary").setPageToken(pageToken).execute();
                    if (events.getItems() != null) {
                        items.addAll(events.getItems());
                    }
                    pageToken = events.getNextPageToken();
                } while (pageToken != null);
                eventIdHashMap.clear();
                // The map serves as a set of remote event ids; each key and its value are the same
                // id.
                if (items != null && items.size() > 0) {
                    for (Event event : items) {
                        eventIdHashMap.put(event.getId(), event.getId());
                    }
                }
                googleCalendarEventList = sqlProvider.getGoogleCalendarEvents();
                // Pruning is skipped when either list is empty, so an empty remote calendar leaves
                // every local row in place. For example, with remote ids {a, b} and local rows a
                // and c, row c is deleted and row a is kept.
                if (googleCalendarEventList != null && googleCalendarEventList.size() > 0 && eventIdHashMap.size() > 0) {
                    for (GoogleCalendarEvent googleCalendarEvent : googleCalendarEventList) {
                        if (!eventIdHashMap.containsKey(googleCalendarEvent.getEventId())) {
                            //Delete Google Calendar event from the local SQLite database
                            sqlProvider.deleteGoogleCalendarEventByEventID(googleCalendarEvent.getEventId());
                        }
                    }
                }
            } catch (UserRecoverableAuthIOException e) {
                // The consent screen is launched. No rows are pruned on this path, because the
                // exception cuts the listing or pruning short.
                mActivity.startActivityForResult(e.getIntent(), GoogleCalendarUtils.REQUEST_AUTHORIZATION);
                Log.e(TAG, Log.getStackTraceString(e));
            } catch (IOException e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
    }
}
