/*
 * Shows a dialog with four wheels (hour 1 to 12, minute, AM/PM and a day list starting today) and
 * hands the chosen moment to a Callback. The constructor builds the day list and views, and show()
 * seeds lastSelectedDtm and displays the dialog. The show listener then turns the wheels to that
 * moment and attaches the scroll listener. When all wheels stop, getDateFromControl() rebuilds a
 * Date, refreshes the preview and toggles a warning for times before currentDtm. OK refuses such
 * times and otherwise reports the date with an ASAP flag. Quick buttons set the wheels from
 * curCalendar and then press OK themselves.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.TimeUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class DateTimeDlg {

    public static final String TAG = DateTimeDlg.class.getName();

    private final Context context;

    protected Context getContext() {
        return context;
    }

    private Dialog dialog;
    private WheelView hours;
    private WheelView mins;
    private WheelView ampm;
    private WheelView day;
    private TrRobotoTextView previewTrTextView;
    private TrTextView msgTV;
    private TrButton okBtn;

    /**
     * The moment the wheels start from and the base that getDateFromControl builds on, so its
     * seconds and milliseconds carry into the result; show() replaces it with seconds cleared, and
     * the quick buttons overwrite it.
     */
    private Date lastSelectedDtm = new Date();
    /**
     * Lower bound for a valid choice: taken when the object is created and cut to whole minutes in
     * show(), so any time before that minute shows the warning and is refused by OK.
     */
    private Date currentDtm = new Date();
    /**
     * Reference "now" taken once at construction; the quick buttons offset from it and isAsap
     * compares day of year, hour and minute with it.
     */
    private Calendar curCalendar = Calendar.getInstance(Locale.US);
    private Callback callback;
    /**
     * When true, picking the same minute as curCalendar asks for confirmation before the date is
     * reported.
     */
    private boolean forLater = false;
    /**
     * Posts the delayed warning toggles and the simulated OK press on the looper of the thread
     * that built the dialog.
     */
    private Handler handler = new Handler();

    /**
     * Day-wheel index to a midnight Date, shared by every instance; each DayArrayAdapter
     * constructor clears and refills it, so all instances read the list of the most recently built
     * one.
     */
    private static final SparseArray<Date> dateMap = new SparseArray<>();
    /**
     * Scratch calendar shared across instances; OK and the quick buttons set it to the chosen
     * date, and a later DayArrayAdapter lengthens its list when the date left here lies in the
     * future.
     */
    private static final Calendar calendar = Calendar.getInstance(Locale.US);
    /**
     * Reused by every getDateFromControl call, which overwrites its fields each time.
     */
    private Calendar controlCalendar = Calendar.getInstance(Locale.US);
    private DayArrayAdapter dayArrayAdapter;

    public DateTimeDlg(Context context) {
        this.context = context;
        // Built before init() because init() installs it on the day wheel; building it also fills
        // dateMap.
        dayArrayAdapter = new DayArrayAdapter(context);
        init();
    }

    private void init() {
        RelativeLayout v = (RelativeLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_date_time, null);

        msgTV = (TrTextView) v.findViewById(R.id.dt_alert_msg_tv);

        hours = (WheelView) v.findViewById(R.id.dt_wheel_hour);
        // Item index is the hour minus one (index 0 is 1, index 11 is 12); getDateFromControl and
        // the show listener both rely on this offset.
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(getContext(), 1, 12);
        hourAdapter.setItemResource(R.layout.wheel_text_item);
        hourAdapter.setItemTextResource(R.id.wheel_text_item_textview);
        hours.setViewAdapter(hourAdapter);
        hours.setCyclic(true);
        hours.setVisibleItems(10);

        previewTrTextView = (TrRobotoTextView) v.findViewById(R.id.date_dime_preview);

        mins = (WheelView) v.findViewById(R.id.dt_wheel_mins);
        // Item index equals the minute, shown two digits wide, e.g. 5 as 05.
        NumericWheelAdapter minAdapter = new NumericWheelAdapter(getContext(), 0, 59, "%02d");
        minAdapter.setItemResource(R.layout.wheel_text_item);
        minAdapter.setItemTextResource(R.id.wheel_text_item_textview);
        mins.setViewAdapter(minAdapter);
        mins.setCyclic(true);
        mins.setVisibleItems(10);

        ampm = (WheelView) v.findViewById(R.id.dt_wheel_ampm);
        // Index 0 is AM and 1 is PM, the same values as Calendar.AM_PM, so that field can be used
        // directly as the item.
        ArrayWheelAdapter<String> ampmAdapter =
                new ArrayWheelAdapter<>(getContext(), new String[]{"AM", "PM"});
        ampmAdapter.setItemResource(R.layout.wheel_text_item);
        ampmAdapter.setItemTextResource(R.id.wheel_text_item_textview);
        ampm.setViewAdapter(ampmAdapter);
        ampm.setVisibleItems(10);

        day = (WheelView) v.findViewById(R.id.dt_wheel_day);
        day.setViewAdapter(dayArrayAdapter);
        day.setVisibleItems(10);

        okBtn = (TrButton) v.findViewById(R.id.dt_dlg_ok_btn);
        // One shared listener handles OK and the four quick buttons by view id.
        okBtn.setOnClickListener(onClickListener);

        View nowBtn = v.findViewById(R.id.dt_dlg_now_tv);
        nowBtn.setOnClickListener(onClickListener);

        View mins30Btn = v.findViewById(R.id.dt_dlg_30min_tv);
        mins30Btn.setOnClickListener(onClickListener);

        View hr1Btn = v.findViewById(R.id.dt_dlg_1hr_tv);
        hr1Btn.setOnClickListener(onClickListener);

        View hr2Btn = v.findViewById(R.id.dt_dlg_2hr_tv);
        hr2Btn.setOnClickListener(onClickListener);

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The preview starts from the construction-time lastSelectedDtm; after show() replaces it,
        // the preview only changes when a wheel settles or a button is pressed.
        Calendar c = Calendar.getInstance();
        c.setTime(lastSelectedDtm);

        previewTrTextView.setTrText(getTimeForPreview(c));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // Runs on every show, positioning the wheels from the lastSelectedDtm set by
                // show().
                Calendar calendar = Calendar.getInstance(getContext().getResources().getConfiguration().locale);
                calendar.setTime(lastSelectedDtm);

                // Calendar.HOUR runs 0 to 11; for hours 1 to 11 the item is the hour minus one,
                // e.g. 3:40 PM gives item 2.
                hours.setCurrentItem(calendar.get(Calendar.HOUR) - 1);
                mins.setCurrentItem(calendar.get(Calendar.MINUTE));
                ampm.setCurrentItem(calendar.get(Calendar.AM_PM));
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(new Date());
                int dayDiff = TimeUtils.getDayDiff(calendar.getTime(), calendar1.getTime());
                // The day item is the day difference from TimeUtils clamped to 0..356, e.g. -2
                // becomes 0 (Today) and 400 becomes 356.
                day.setCurrentItem(Math.max(0, Math.min(356, dayDiff)));

                hours.addScrollingListener(onWheelScrollListener);
                mins.addScrollingListener(onWheelScrollListener);
                ampm.addScrollingListener(onWheelScrollListener);
                day.addScrollingListener(onWheelScrollListener);

            }

        });

    }

    /**
     * Builds a Date from the wheels on top of lastSelectedDtm and, as a side effect, refreshes the
     * preview; it is called by the scroll finish handler and by OK.
     */
    private Date getDateFromControl() {

        controlCalendar.setTime(lastSelectedDtm);

        //insert hours
        int hour = hours.getCurrentItem() + 1;
        // Converts the 12-hour wheels to HOUR_OF_DAY: PM adds 12 except at 12, and AM at 12
        // subtracts 12, e.g. 3 PM gives 15, 12 PM gives 12 and 12 AM gives 0.
        hour += (ampm.getCurrentItem() == 1 && ((hours.getCurrentItem() + 1) != 12)) ? 12 : 0;
        hour += (ampm.getCurrentItem() == 0 && ((hours.getCurrentItem() + 1) == 12)) ? -12 : 0;
        hour = hour == 24 ? 0 : hour;
        controlCalendar.set(Calendar.HOUR_OF_DAY, hour);

        //insert minutes
        int min = mins.getCurrentItem();
        controlCalendar.set(Calendar.MINUTE, min);

        // The day index picks a midnight Date from dateMap; only year, month and date are copied
        // from it, so its zero time does not overwrite the hour and minute just set.
        Date daySeconds = dateMap.get(day.getCurrentItem());
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.setTime(daySeconds);

        //insert days(offset)
        controlCalendar.set(Calendar.YEAR, dayCalendar.get(Calendar.YEAR));
        controlCalendar.set(Calendar.MONTH, dayCalendar.get(Calendar.MONTH));
        controlCalendar.set(Calendar.DATE, dayCalendar.get(Calendar.DATE));

        Logger.print(TAG, "getDateFromControl : currentDtm = "
                + lastSelectedDtm.toString() + ", calcDtm = " + controlCalendar.getTime().toString());

        // Refresh preview view before return
        previewTrTextView.setTrText(getTimeForPreview(controlCalendar));

        return controlCalendar.getTime();
    }

    private String getTimeForPreview(Calendar calendar) {
        return StringUtils.date2StringFull(getContext(), calendar.getTime());
    }

    /**
     * Tracks which wheels are still moving so the past-time check runs once, after the last moving
     * wheel stops, rather than after each wheel.
     */
    private OnWheelScrollListener onWheelScrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
            synchronized (this) {
                int id = wheel.getId();
                if (id == R.id.dt_wheel_day) {
                    isDayScrolling = true;
                } else if (id == R.id.dt_wheel_hour) {
                    isHourScrolling = true;
                } else if (id == R.id.dt_wheel_mins) {
                    isMinScrolling = true;
                } else if (id == R.id.dt_wheel_ampm) {
                    isAmpmScrolling = true;
                }
            }
        }

        @Override
        public void onScrollingFinished(final WheelView wheel) {

            boolean isScroll = false;
            synchronized (this) {
                int id = wheel.getId();
                if (id == R.id.dt_wheel_day) {
                    isDayScrolling = false;
                } else if (id == R.id.dt_wheel_hour) {
                    isHourScrolling = false;
                } else if (id == R.id.dt_wheel_mins) {
                    isMinScrolling = false;
                } else if (id == R.id.dt_wheel_ampm) {
                    isAmpmScrolling = false;
                }

                if (!isDayScrolling && !isHourScrolling && !isMinScrolling && !isAmpmScrolling) {
                    isScroll = true;
                }
            }

            // The warning changes only when its visibility has to flip, and it does so 100 ms
            // later through the handler.
            if (isScroll) {
                if (getDateFromControl().before(currentDtm)) {
                    if (msgTV.getVisibility() == View.GONE) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                msgTV.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                    }
                } else {
                    if (msgTV.getVisibility() == View.VISIBLE) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                msgTV.setVisibility(View.GONE);
                            }
                        }, 100);

                    }
                }
            }
        }
    };


    /**
     * Per-wheel moving flags, written only inside the scroll listener's synchronized blocks.
     */
    private boolean isDayScrolling = false;
    private boolean isHourScrolling = false;
    private boolean isMinScrolling = false;
    private boolean isAmpmScrolling = false;
    // Day adapter
    private static class DayArrayAdapter extends AbstractWheelTextAdapter {

        /**
         * Number of day items: 360, extended in the constructor when the shared calendar holds a
         * future date.
         */
        private int daysCount = 360;
        private Calendar absCalendar = Calendar.getInstance();

        protected DayArrayAdapter(Context context) {
            super(context, R.layout.wheel_item_day_layout, 0); //NO_RESOURCE
            Date currentDate = new Date();
            absCalendar.setTime(currentDate);
            // The extra count is whole days from now to that date plus one, e.g. a date 10.5 days
            // ahead adds 11, giving 371 items.
            if (calendar != null)
                if (calendar.getTime().getTime() > System.currentTimeMillis())
                    daysCount += (((calendar.getTime().getTime() - System.currentTimeMillis()) / 1000 / 60 / 60 / 24 + 1));

            initMap();
            setItemTextResource(R.id.wheel_item_day_layout_monthday);
        }

        /**
         * Fills dateMap with daysCount consecutive midnights, index 0 being today and index i
         * being i days later.
         */
        private void initMap() {

            Calendar ttThisYear = Calendar.getInstance();

            ttThisYear.set(Calendar.MILLISECOND, 0);
            ttThisYear.set(Calendar.SECOND, 0);
            ttThisYear.set(Calendar.MINUTE, 0);
            ttThisYear.set(Calendar.HOUR_OF_DAY, 0);

            // Cleared first, so the map is rebuilt on each construction.
            dateMap.clear();

            if ((dateMap.size() == 0) || (!dateMap.get(0).equals(ttThisYear.getTime()))) {
                dateMap.append(0, ttThisYear.getTime());

                for (int i = 1; i < daysCount; i++) {
                    // roll on DAY_OF_YEAR wraps within the same year without changing YEAR, so 31
                    // December is handled by moving YEAR forward and setting 1 January explicitly;
                    // any other day just advances by one.
                    if ((ttThisYear.get(Calendar.MONTH) == 11) && (ttThisYear.get(Calendar.DAY_OF_MONTH) == 31)) {
                        ttThisYear.roll(Calendar.YEAR, 1);
                        ttThisYear.set(Calendar.MONTH, 0);
                        ttThisYear.set(Calendar.DAY_OF_MONTH, 1);
                    } else ttThisYear.roll(Calendar.DAY_OF_YEAR, 1);
                    dateMap.append(i, ttThisYear.getTime());
                }
            }

        }

        /**
         * Fills the base item view with a weekday abbreviation and a month abbreviation plus day
         * number for the date at this index; index 0 shows "Today" with a blank weekday.
         */
        @Override
        public View getItem(int index, View view, ViewGroup viewGroup) {

            Date dayDate = dateMap.get(index);
            View v = super.getItem(index, view, viewGroup);

            TrRobotoTextView weekdayTf = (TrRobotoTextView) v.findViewById(R.id.wheel_item_day_layout_weekday);
            if (index == 0) weekdayTf.setTrText("");
            else weekdayTf.setTrText(new SimpleDateFormat("EEE").format(dayDate));
            weekdayTf.setTextColor(Color.BLACK);

            TrRobotoTextView monthdayTf = (TrRobotoTextView) v.findViewById(R.id.wheel_item_day_layout_monthday);
            if (index == 0) {
                monthdayTf.setTrText("Today");
                monthdayTf.setTextColor(Color.BLACK);
            } else {
                SimpleDateFormat tfm = new SimpleDateFormat("MMM");
                SimpleDateFormat tfd = new SimpleDateFormat("d");
                monthdayTf.setTrText(tfm.format(dayDate));
                monthdayTf.setTrText(monthdayTf.getText() + " " + tfd.format(dayDate));
                monthdayTf.setTextColor(Color.BLACK);
            }
            return v;
        }

        @Override
        public int getItemsCount() {
            // Matches the entries initMap puts in dateMap, since both loops run to daysCount.
            return daysCount;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Empty because getItem writes the labels itself after the base view is built.
            return "";
        }
    }

    /**
     * Same as show with forLater false, so picking the current minute never asks for confirmation.
     */
    public void show(Date dtm, Callback callback) {
        show(dtm, false, callback);
    }

    public void show(Date dtm, boolean forLater, Callback callback) {

        if (dialog != null) {

            // A null callback becomes a SimpleCallback that does nothing, so OK can call it
            // unconditionally.
            this.callback = callback != null ? callback : new SimpleCallback();
            // A null date starts the wheels at the current time.
            lastSelectedDtm = (dtm == null) ? new Date() : dtm;

            this.forLater = forLater;

            Calendar calendar = Calendar.getInstance(getContext().getResources().getConfiguration().locale);
            calendar.setTime(lastSelectedDtm);
            // Seconds and milliseconds are cleared so getDateFromControl, which builds on this
            // value, yields whole minutes.
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.SECOND, 0);
            lastSelectedDtm = calendar.getTime();

            // currentDtm keeps the construction time, only cut to the minute; repeated show calls
            // do not move it forward.
            Calendar calendarCurrentDtm = Calendar.getInstance(getContext().getResources().getConfiguration().locale);
            calendarCurrentDtm.setTime(currentDtm);
            calendarCurrentDtm.set(Calendar.MILLISECOND, 0);
            calendarCurrentDtm.set(Calendar.SECOND, 0);
            currentDtm = calendarCurrentDtm.getTime();


            dialog.show();

            // Stretch the dialog to the full display width
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            int width = size.x;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * Handles OK and the four quick buttons; the quick buttons fall through to the wheel update
     * below and then trigger OK.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.dt_dlg_ok_btn) {
                final Date calcDtm = getDateFromControl();

                // Past times are refused without feedback here; the warning text is driven by the
                // scroll handler.
                if (calcDtm.before(currentDtm)) {
                    return;
                }
                calendar.setTime(calcDtm);
                // ASAP means the same day of year, hour and minute as curCalendar; the year is not
                // compared.
                boolean isAsap = ((calendar.get(Calendar.DAY_OF_YEAR) == curCalendar.get(Calendar.DAY_OF_YEAR)) &&
                        (calendar.get(Calendar.HOUR_OF_DAY) == curCalendar.get(Calendar.HOUR_OF_DAY)) &&
                        (calendar.get(Calendar.MINUTE) == curCalendar.get(Calendar.MINUTE)));


                // For a ride meant for later, picking the current minute asks a yes/no question:
                // yes reports isAsap true and closes, no leaves this dialog open. Execution
                // continues after this branch, so the wheels are set again from lastSelectedDtm
                // below.
                if ((isAsap) && forLater) {
                    new QuestionYesNoDlg(getContext()).show("Warning", "You've intended to create ride for later, but selected current time. Are you sure?", new QuestionYesNoDlg.Callback() {
                        @Override
                        public void onOk() {

                            callback.onOk(calcDtm, true);

                            if (dialog != null) {
                                dialog.dismiss();
                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    // The callback runs before dismiss, so the dialog is still showing while the
                    // caller handles the date.
                    callback.onOk(calcDtm, isAsap);

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            } else if (id == R.id.dt_dlg_now_tv) {
                // Quick buttons offset from curCalendar, the time captured at construction, e.g.
                // the 1 hr button adds 3,600,000 ms.
                lastSelectedDtm = new Date(curCalendar.getTimeInMillis());
            } else if (id == R.id.dt_dlg_30min_tv) {
                lastSelectedDtm = new Date(curCalendar.getTimeInMillis() + 1000 * 60 * 30);
            } else if (id == R.id.dt_dlg_1hr_tv) {
                lastSelectedDtm = new Date(curCalendar.getTimeInMillis() + 1000 * 60 * 60);
            } else if (id == R.id.dt_dlg_2hr_tv) {
                lastSelectedDtm = new Date(curCalendar.getTimeInMillis() + 1000 * 60 * 60 * 2);
            }

            // Worked day index: curCalendar at 23:00 on day 365 of a 365-day year plus 2 hours
            // lands on day 1 of the next year, giving item 1 - 365 + 365 = 1.
            calendar.setTime(lastSelectedDtm);

            hours.setCurrentItem(calendar.get(Calendar.HOUR) - 1, false);
            mins.setCurrentItem(calendar.get(Calendar.MINUTE), false);
            ampm.setCurrentItem(calendar.get(Calendar.AM_PM), false);
            // The day index is a difference in DAY_OF_YEAR, with the length of curCalendar's year
            // added when the new date falls in the following year.
            day.setCurrentItem(calendar.get(Calendar.DAY_OF_YEAR) - curCalendar.get(Calendar.DAY_OF_YEAR)
                    + (calendar.get(Calendar.YEAR) > curCalendar.get(Calendar.YEAR)
                    ? curCalendar.getActualMaximum(Calendar.DAY_OF_YEAR) : 0), false);

            previewTrTextView.setTrText(getTimeForPreview(calendar));

            // The quick buttons confirm automatically: a press on OK is simulated 100 ms after the
            // wheels are set.
            if (v.getId() == R.id.dt_dlg_now_tv || v.getId() == R.id.dt_dlg_30min_tv || v.getId() == R.id.dt_dlg_1hr_tv || v.getId() == R.id.dt_dlg_2hr_tv) {
                // The OK press is posted 100 ms later rather than made directly; OK then reads the
                // wheels through getDateFromControl and reports the values just set.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onClick(okBtn);
                    }
                }, 100);

            }
        }
    };

    /**
     * Default used when show() gets a null callback; it ignores the result.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(Date dtm, boolean isAsap) {
        }
    }

    /**
     * Receives the chosen date and whether it matches curCalendar to the minute, ignoring the
     * year.
     */
    public interface Callback {
        void onOk(Date dtm, boolean isAsap);
    }
}
