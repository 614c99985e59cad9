/*
 * Mixes Observable-returning reads and writes with two plain void methods that update or save a
 * reservation directly.
 */
package com.sellarel.jlimomapprototype.data;

import android.graphics.Bitmap;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.ws.obj.job.Ws_JobInfo;
import com.sellarel.ws.obj.job.Ws_JobListObj;
import com.sellarel.ws.obj.job.Ws_JobObj;

import java.util.Date;

import io.reactivex.Observable;

/** Reservations (jobs) on the server and in the local database. */
public interface ReservationDataSource {
    /**
     * Takes both a gratuity percentage and an amount; gratuityAmount is a boxed Double, so null is
     * accepted.
     */
    Observable<Reservation> rateTrip(Reservation reservation, int newRating, String comment, double gratuityPercentage, Double gratuityAmount);

    Observable<Ws_JobObj> fetchJobObjRemotely(String devID, int customerID, int jobId);

    Observable<Bitmap> fetchDriverPicture(Reservation reservation);

    Observable<Ws_JobInfo> fetchReservationInfo(Reservation reservation, boolean loadRoute);

    Observable<Ws_JobListObj> fetchJobList(int customerID, int limitNumber, Date expectedEventDtmForMinusOne, boolean activeOnly);

    void updateReservation(Reservation reservation, Ws_JobInfo jobInfo);

    void saveReservation(Reservation reservation);

    /**
     * Both ids are boxed Integers here, while fetchJobObjRemotely takes primitive ints.
     */
    Observable<Reservation> fetchReservation(Integer jobId, Integer customerId);
}
