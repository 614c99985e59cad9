/*
 * Describes one bookable day. The constructor turns a Date into epoch millis plus month/day and
 * weekday strings. addRouteGrp appends per-route-group booking flags to a list that starts empty,
 * and getRouteGroups returns that same list rather than a copy.
 */
package com.sellarel.ws.obj.shuttle;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;

public class ShuttleBookDayObj {

	private ArrayList<ShuttleBookRouteGrpObj> routeGroups = new ArrayList<ShuttleBookRouteGrpObj>();
	private long bookDtMillis;
	private String bookDtMthDay;
	private String bookDtDOW;
	private String bookDtDayOfWeek;

	public ShuttleBookDayObj() {

	}

	public ShuttleBookDayObj(Date dt) {
		this(dt, null);
	}

	/**
	 * A null dt gives millis 0 and null for all three strings, discarding any dtAsMoDay passed in.
	 * Otherwise a null dtAsMoDay is derived as month/day without zero padding, so month 3 and day
	 * 7 give 3/7.
	 */
	public ShuttleBookDayObj(Date dt, String dtAsMoDay) {
		this.bookDtMillis = dt == null ? 0 : dt.getTime();
		LocalDate localDt = dt == null ? null : dt.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		if (localDt == null) dtAsMoDay = null;
		else if (dtAsMoDay == null) dtAsMoDay = localDt.format(DateTimeFormatter.ofPattern("M/d"));
		this.bookDtMthDay = dtAsMoDay;
		// EEE gives the short weekday name and EEEE the full one, both in the JVM default locale
		// and time zone, the same zone used for localDt above.
		this.bookDtDOW = dt == null ? null : new SimpleDateFormat("EEE").format(dt);
		this.bookDtDayOfWeek = dt == null ? null : new SimpleDateFormat("EEEE").format(dt);
	}

	public long getBookDtMillis() {
		return bookDtMillis;
	}

	public String getBookDtDOW() {
		return bookDtDOW;
	}

	public String getBookDtMthDay() {
		return bookDtMthDay;
	}

	public ArrayList<ShuttleBookRouteGrpObj> getRouteGroups() {
		return routeGroups;
	}

	public void addRouteGrp(int routeGrpId, boolean isBooked) {
		routeGroups.add(new ShuttleBookRouteGrpObj(routeGrpId, isBooked));
	}

	public String getBookDtDayOfWeek() {
		return bookDtDayOfWeek;
	}

	public void setBookDtDayOfWeek(String bookDtDayOfWeek) {
		this.bookDtDayOfWeek = bookDtDayOfWeek;
	}

}
