/*
 * Keeps the latest known fix of each car, keyed by company id, car id and getAffSysComp, by
 * merging server car lists into a map and answering nearest-car queries. updateCarList skips cars
 * without a usable fix, fills each car's previous-position fields, then prunes cars whose fix lags
 * the newest by more than a minute. getClosestList copies the map under its lock, filters by
 * radius and optionally by car class, sorts by distance and returns at most 12 cars.
 */
package com.sellarel.jlimomapprototype.appdata.carlist.impl;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.carlist.CarListStore;
import com.sellarel.jlimomapprototype.utils.CarClassUtils;
import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.ws.obj.car.Ws_CarInfo;
import com.sellarel.ws.obj.car.Ws_CarList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class JLimoCarListStore implements CarListStore {
    public static final String TAG = JLimoCarListStore.class.getCanonicalName();

    /**
     * Guarded by synchronizing on the map itself, and both public methods take that lock before
     * touching it.
     */
    private HashMap<CarKey, CarListEntry> carMap = new HashMap<>();

    /**
     * Sixty seconds in milliseconds. It decides whether a stored fix may serve as the previous
     * position, and it is also the pruning age.
     */
    private final long RECORD_ALIVE_TIME = 60000L;

    /**
     * While this is true, the car-class clause in getClosestList always passes, so only distance
     * filters cars.
     */
    private  boolean SKIP_CAR_CLASS_VALIDATION= true;
    private boolean serviceLevels;


    public JLimoCarListStore(Context context) {
        // Needs the init parameters to be available when the store is built. The service-level
        // flag is read once here and never refreshed.
        serviceLevels = AppState.getInitParameters(context).isUseServiceLevels();
    }



    @Override
    public void updateCarList(Ws_CarList carList) {
        long everythingIsAlive = System.currentTimeMillis();

        List<Ws_CarInfo> newData = carList.getCars();

        //-- merge newData into carMap
        synchronized (carMap) {
            for (Ws_CarInfo ci : newData) {
                // Cars with no GPS time, or with a latitude or longitude of exactly zero, are
                // skipped and do not refresh their stored entry.
                if (ci.getGpsDtm() == null || ci.getLat() == 0.0 || ci.getLng() == 0.0) continue;
                CarKey ck = new CarKey(ci.getCompId(), ci.getCarId(), ci.getAffSysComp());
                CarListEntry entry = carMap.get(ck);
                /**
                 * (!entry)=> a new car!
                 */
                if (entry == null) {//a new car!
                    fixPrevCoord(ci);
                    carMap.put(ck, new CarListEntry(ci));
                    continue;
                }

                /**
                 * (New coord time > RECORD_ALIVE_TIME)=> the stored record is too old, the car is treated as a new one
                 */
                if ((ci.getGpsDtm().getTime() - entry.getCarInfo().getGpsDtm().getTime()) > RECORD_ALIVE_TIME) {//the old car is no longer exist!
                    fixPrevCoord(ci);
                    carMap.put(ck, new CarListEntry(ci));
                    continue;
                }
                /**
                 * (New coord is newer and within RECORD_ALIVE_TIME)=> keep the stored position as the previous one
                 */
                if (ci.getGpsDtm().after(entry.getCarInfo().getGpsDtm()) && (ci.getGpsDtm().getTime() - entry.getCarInfo().getGpsDtm().getTime()) <= RECORD_ALIVE_TIME) {//new car data
                    // A newer fix within 60 s takes the stored fix as its previous position; for
                    // example, stored 10:00:00 and new 10:00:40.
                    fixPrevCoord(entry.getCarInfo(), ci);
                    carMap.put(ck, new CarListEntry(ci));
                    continue;
                }


                /**
                 * (car can have the same coord and new gps)=> or the same coordinates, but new time,  or totally equal objects
                 */
                fixPrevCoord(ci);
                carMap.put(ck, new CarListEntry(ci));
            }

            //-- drop cars whose last fix is older than RECORD_ALIVE_TIME relative to the newest fix
            long newestGps = 0L;
            for (CarListEntry e : carMap.values()) {
                newestGps = Math.max(newestGps, e.getCarInfo().getGpsDtm().getTime());
            }
            Iterator<CarListEntry> it = carMap.values().iterator();
            while (it.hasNext()) {
                if (newestGps - it.next().getCarInfo().getGpsDtm().getTime() > RECORD_ALIVE_TIME) it.remove();
            }
        }
    }

    /**
     * Gives a car with no usable previous position (missing time or a zero coordinate) its current
     * position as the previous one, so start and end coincide.
     */
    private void fixPrevCoord(Ws_CarInfo ci) {
        if (ci != null
                && ci.getPrevGpsDtm() == null
                || ci.getPrevLat() == 0.0
                || ci.getPrevLng() == 0.0
        ) {
            ci.setPrevGpsDtm(ci.getGpsDtm());
            ci.setPrevLat(ci.getLat());
            ci.setPrevLng(ci.getLng());
        }
    }

    /**
     * Copies the stored fix into the new record's previous fields only when both fixes have times,
     * the stored fix has non-zero coordinates and the new time is strictly later. Otherwise the
     * new record's own previous fields are left as they were.
     */
    private void fixPrevCoord(Ws_CarInfo prevCarInfo, Ws_CarInfo currCarInfo) {
        if (prevCarInfo == null
                || currCarInfo == null
                || prevCarInfo.getGpsDtm() == null
                || prevCarInfo.getLat() == 0.0
                || prevCarInfo.getLng() == 0.0
                || currCarInfo.getGpsDtm() == null) return;
        if (currCarInfo.getGpsDtm().before(prevCarInfo.getGpsDtm())
                || currCarInfo.getGpsDtm().equals(prevCarInfo.getGpsDtm())) return;
        currCarInfo.setPrevGpsDtm(prevCarInfo.getGpsDtm());
        currCarInfo.setPrevLat(prevCarInfo.getLat());
        currCarInfo.setPrevLng(prevCarInfo.getLng());

    }

    @Override
    public List<Ws_CarInfo> getClosestList(final String compIdToMatch, final String carClassToMatch, final double lat, final double lng, final int maxRadiusMiles) {
        List<Ws_CarInfo> resultList = new ArrayList<>();

        // The copy is shallow: entries are shared with the live map, and
        // setDistToLastKnownLocation below writes into them outside the lock.
        HashMap<CarKey, CarListEntry> currentMap;
        //-- clone carMap for easy processing
        synchronized (carMap){
            //!!! not deep copy!!
            currentMap = new HashMap<>(carMap);
        }

        final List<CarListEntry> filteredCarList = new ArrayList<>();
        for(Object key : currentMap.keySet() ){




            CarListEntry e = (CarListEntry)currentMap.get(key);

            // With service levels on, CarClassUtils compares the requested class key with the
            // car's key. Otherwise isParent is true when the car's child class list contains the
            // requested class.
            boolean isParent = false;
            if (serviceLevels) {
                isParent = CarClassUtils.compareByServiceLevel(new CarClassUtils.CarClassKey(compIdToMatch, carClassToMatch),
                        new CarClassUtils.CarClassKey(e.getCarInfo().getCompId(), e.getCarInfo().getCarClass()));
            } else {
                if (e.getCarInfo().getChildCarClassList() != null) {
                    isParent = e.getCarInfo().getChildCarClassList().contains(carClassToMatch);
                }
            }

            if(e == null || e.getCarInfo() == null) continue;

            // Stores the distance on the entry for the sort below and also returns it. It is
            // compared with maxRadiusMiles * 1609, that is, as metres; a 5-mile radius admits cars
            // within 8045.
            double distM = e.setDistToLastKnownLocation(GPSUtils.distFrom(e.getCarInfo().getLat(), e.getCarInfo().getLng(), lat, lng));
            if (e != null && e.getCarInfo() != null && (distM <= (maxRadiusMiles * 1609))
                    && (carClassToMatch == null
                        || (SKIP_CAR_CLASS_VALIDATION // don't filter by vehicle class
                        || (e.getCarInfo().getCarClass() != null && ( e.getCarInfo().getCarClass().equals(carClassToMatch)||isParent))))
                    ) {
                filteredCarList.add(e);
            }
        }

        // Sorts by ascending distance. The comparator returns the sign of the difference instead
        // of casting it to int, so differences below 1 are not truncated to zero.
        Collections.sort(filteredCarList, new Comparator<CarListEntry>() {
            @Override
            public int compare(CarListEntry lhs, CarListEntry rhs) {
                double result = (lhs.getDistToLastKnownLocation() - rhs.getDistToLastKnownLocation()) ;
                return result < 0 ? -1
                        : result > 0 ? 1
                        : 0;
            }
        });

        List<CarListEntry> maxShowCarList = null;
        // Keeps the 12 nearest cars. subList is a view of the sorted list and is only read here.
        if(filteredCarList.size()>12) maxShowCarList = filteredCarList.subList(0, 12);
        else maxShowCarList = filteredCarList;

        for (CarListEntry entry : maxShowCarList ) {

            resultList.add(entry.getCarInfo());
        }
        return resultList;
    }

}
