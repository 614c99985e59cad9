/*
 * Collects the trips of one booking day together with a list of day summaries. Trips enter through
 * addDayTrip, which keeps them ordered by trip group, while findBookDtDaySumm and containsJobId
 * search the stored data by the day's date and by job id.
 */
package com.sellarel.ws.obj.doe;

import java.time.LocalDate;
import java.util.ArrayList;

public class DoeBookDayObj {

	private LocalDate bookDt;
	private ArrayList<DoeTripObj> dayTrips;

	private ArrayList<DoeDaySummaryObj> daysList;


	public LocalDate getBookDt() {
		return bookDt;
	}

	public void setBookDt(LocalDate bookDt) {
		this.bookDt = bookDt;
	}

	public ArrayList<DoeTripObj> getDayTrips() {
		return dayTrips;
	}

	public void setDayTrips(ArrayList<DoeTripObj> dayTrips) {
		this.dayTrips = dayTrips;
	}

	public ArrayList<DoeDaySummaryObj> getDaysList() {
		return daysList;
	}

	public void setDaysList(ArrayList<DoeDaySummaryObj> daysList) {
		this.daysList = daysList;
	}

	public void addDayTrip(DoeTripObj dayTrip) {
		if (dayTrip == null)
			return;
		// A trip with no date takes this day's date; one dated for another day is dropped
		// silently.
		if (dayTrip.getTripDt() == null)
			dayTrip.setTripDt(this.bookDt);
		else if (!dayTrip.getTripDt().equals(this.bookDt))
			return;
		if (this.dayTrips == null) {
			this.dayTrips = new ArrayList<DoeTripObj>();
		}
		// sort by TripGroup
		DoeTripGroupCd groupCd = DoeTripGroupCd.parse(dayTrip.getDoeTripGroupCd());
		if (groupCd != null) {
			// Inserts before the first trip whose group sorts later, so with [ToSchool,
			// FromSchool] a new ToSchool trip goes to index 1; trips whose group does not parse
			// are passed over here and, when added themselves, are appended at the end.
			int seq = 0;
			for (seq=0; seq<dayTrips.size(); seq++) {
				DoeTripObj nextTrip = dayTrips.get(seq);
				DoeTripGroupCd nextGroupCd = DoeTripGroupCd.parse(nextTrip.getDoeTripGroupCd());
				if (nextGroupCd != null && nextGroupCd.getSortSeq() > groupCd.getSortSeq()) {
					break;
				}
			}
			this.dayTrips.add(seq, dayTrip);;
		}
		else {
			this.dayTrips.add(dayTrip);
		}
	}

	/**
	 * Returns the first summary whose date equals bookDt, or null when bookDt is null, the list is
	 * null or empty, or no date matches.
	 */
	public DoeDaySummaryObj findBookDtDaySumm() {
		if (bookDt != null && daysList != null && ! daysList.isEmpty() ) {
			for (DoeDaySummaryObj daySumm : daysList) {
				if (bookDt.equals(daySumm.getDayDt()))
					return daySumm;
			}
		}
		return null;
	}

	public boolean containsJobId(Integer jobId) {
		if (jobId == null)
			return false;
		if (this.dayTrips != null) {
			for (DoeTripObj trip : this.dayTrips) {
				if (trip.getJobId() != null && trip.getJobId().intValue()==jobId.intValue()) {
					return true;
				}
			}
		}
		return false;
	}

}
