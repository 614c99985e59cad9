/*
 * Time-ordered list of car entries: new entries are appended at the tail, and old ones are trimmed
 * from the head relative to the newest entry's GPS time. Readers receive a fresh copy, optionally
 * without marked entries, rather than the live list.
 */
package com.sellarel.jlimomapprototype.appdata.carlist.impl;

import java.util.Iterator;
import java.util.LinkedList;

class CarListData {
    public static final String TAG = CarListData.class.getCanonicalName();

    private LinkedList<CarListEntry> entryList = new LinkedList<>();


    public CarListData() {
    }

    /**
     * addEntry, removeOldEntries and getEntryList are synchronized; the other methods read or
     * modify the list without the lock.
     */
    public synchronized void addEntry(CarListEntry ce) {
        entryList.addLast(ce);
    }

    public CarListEntry getLastEntry() {
        return entryList.peekLast();
    }

    public void clearData(){
        if(entryList != null){
            entryList.clear();
        }
    }

    /**
     * Assumes entries arrive in ascending GPS time. It walks from the oldest and stops at the
     * first entry still within aliveTimeMs of the newest, so later out-of-order entries are kept.
     * Example: with times 30000, 50000, 35000, 100000 and a limit of 60000, only 30000 is removed.
     */
    public synchronized void removeOldEntries(long aliveTimeMs) {
        CarListEntry lastEntry = getLastEntry();
        if (lastEntry != null) {
            long currTime = lastEntry.getCarInfo().getGpsDtm().getTime();
            for (Iterator<CarListEntry> it = entryList.iterator(); it.hasNext(); ) {
                CarListEntry entry = it.next();
                if ((currTime - entry.getCarInfo().getGpsDtm().getTime())  > aliveTimeMs) {
                    it.remove();
                }else{break;}

            }
        }
    }


    public synchronized LinkedList<CarListEntry> getEntryList(boolean onlyUnmarkedCarsForActiveRequest) {
        LinkedList<CarListEntry> copyList = new LinkedList<>();
        if (entryList != null) {
            for (CarListEntry entry : entryList) {
                if (onlyUnmarkedCarsForActiveRequest && entry.isMarked()) {
                    continue;
                }
                copyList.add(entry);
            }

        }
        return copyList;
    }
}
