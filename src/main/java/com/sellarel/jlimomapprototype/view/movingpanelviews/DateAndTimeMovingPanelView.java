/*
 * Shows a reservation's date and time in a panel row, using the same "Now", single-line or
 * two-line layout each time the date changes. A null date shows a red "Now". A date for which
 * getDayDiff against the current moment returns 0 shows only its time on one line. Any other date
 * shows a long date line plus a time line. setDate stores the value and redraws through
 * updateView, which only toggles visibility and text of views found once in init. The "Later"
 * container appears only while the date is null or same-day and the init parameters do not limit
 * jobs to ASAP.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.TimeUtils;
import com.sellarel.jlimomapprototype.view.IReservationOptionChangeView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import java.util.Date;

public class DateAndTimeMovingPanelView extends RelativeLayout implements IReservationOptionChangeView{
	/**
	 * Null stands for "Now"; a non-null value is the chosen date and time.
	 */
	private Date date = null;
	private TrTextView timeTextView,dateTextView,singleLineTimeTextView;
	private TrTextView laterTextView;
	private ImageView laterIcon,leftIcon;
	private static final String NOW_SET_UP_TIME_STRING = "Now";
	private RelativeLayout laterConainer;

	@Override
	public ReservationSummaryItemType getReservationType() {
		return ReservationSummaryItemType.TIME;
	}

	public enum IconType{
		CALENDAR,
		CLOCK
	}

	public DateAndTimeMovingPanelView(Context context) {
		super(context);
		init();
	}
	public DateAndTimeMovingPanelView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init(){
		// Inflating with this panel as root attaches the layout to it and returns the panel, so
		// each lookup below searches the panel's own children.
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.time_or_date_moving_panel_view, this);
		
		leftIcon = (ImageView) layout.findViewById(R.id.left_icon_time_or_date_moving_panel_view);
		leftIcon.setImageDrawable(IconUtils.recolorIcon(getContext(), "clock_icon.png"));
		timeTextView = (TrTextView) layout.findViewById(R.id.double_time_text_moving_panel_view);
		// 54f/100 is an alpha of 0.54, applied alike to the three text views so the time text is
		// dimmed.
		timeTextView.setAlpha(54f/100);
		timeTextView.setVisibility(View.GONE);
		timeTextView.setTextColor(Color.BLACK);
		
		dateTextView = (TrTextView) layout.findViewById(R.id.double_date_text_moving_panel);
		dateTextView.setAlpha(54f/100);
		dateTextView.setTextColor(Color.BLACK);
		dateTextView.setVisibility(View.GONE);
		
		singleLineTimeTextView = (TrTextView) layout.findViewById(R.id.single_text_moving_panel_view);
		singleLineTimeTextView.setAlpha(54f/100);
		
		
		laterConainer = (RelativeLayout) layout.findViewById(R.id.date_time_view_later_container);
		laterIcon = (ImageView) layout.findViewById(R.id.date_time_view_later_icon);
		laterIcon.setImageBitmap(IconUtils.loadIcon(getContext(), "cal_icon.png"));
		// updateView uses the three text views and the later container, so this call must come
		// after their lookups above; laterTextView is not touched there, so it can still be found
		// afterwards.
		setDate(null);
		laterTextView = (TrTextView) layout.findViewById(R.id.date_time_view_later_text);
		laterTextView.setTrText("Later");
		// Recomputes the same visibility setDate(null) just applied, reading the ASAP-only flag
		// from the init parameters again.
		boolean isASAPorLater = AppState.getInitParameters(getContext()).isASAPJobsOnly();
		laterConainer.setVisibility(isASAPorLater == false?View.VISIBLE:View.GONE);
	}
	public void setDate(Date date) {
		this.date = date;
		updateView();
	}
	public Date getDate() {
		return date;
	}
	
	private void updateView() {
		if(date == null){
			singleLineTimeTextView.setVisibility(View.VISIBLE);
			singleLineTimeTextView.setTextColor(Color.RED);
			singleLineTimeTextView.setTrText(NOW_SET_UP_TIME_STRING);
			timeTextView.setVisibility(View.GONE);
			dateTextView.setVisibility(View.GONE);
			boolean isASAPorLater = AppState.getInitParameters(getContext()).isASAPJobsOnly();
			laterConainer.setVisibility(isASAPorLater == false?View.VISIBLE:View.GONE);
		}
		else{
			singleLineTimeTextView.setTextColor(Color.BLACK);
			// The current time is read on every redraw, so the layout chosen depends on when
			// setDate is called, not on when the date was picked.
			int dayDiff = TimeUtils.getDayDiff(new Date(), date);
			
			// Example: getDayDiff returning 0 gives one line with just the time and keeps the
			// later container per the ASAP flag; any other result goes to the two-line branch.
			if(dayDiff == 0){
				singleLineTimeTextView.setVisibility(View.VISIBLE);
				timeTextView.setVisibility(View.GONE);
				dateTextView.setVisibility(View.GONE);
				boolean isASAPorLater = AppState.getInitParameters(getContext()).isASAPJobsOnly();
				laterConainer.setVisibility(isASAPorLater == false?View.VISIBLE:View.GONE);
				singleLineTimeTextView.setTrText(StringUtils.date2StringTime(getContext(), date));
			}
			else{
				dateTextView.setVisibility(View.VISIBLE);
				timeTextView.setVisibility(View.VISIBLE);
				// For a non-zero day difference the later container is hidden whatever the
				// ASAP-only flag says.
				laterConainer.setVisibility(View.GONE);
				singleLineTimeTextView.setVisibility(View.GONE);
				dateTextView.setTrText(StringUtils.date2StringDateLongVersion(getContext(), date));
				timeTextView.setTrText(StringUtils.date2StringTime(getContext(), date));
			}
		}
	}
}
