/*
 * Decides whether a date-time is allowed by combining an outer range, extra ranges, blocked ranges
 * and weekly day-of-week slices. validateDtm checks these in a fixed order. A time outside the
 * outer range fails. A time inside any extra range passes, even when it is blocked or outside
 * every weekly slice. A time inside any blocked range then fails. Otherwise it passes only when
 * some weekly slice matches. The builder methods create each list on its first add, so lists never
 * added to stay null and are skipped.
 */
package com.sellarel.ws.obj.time;

import com.sellarel.ws.utils.WsDtmUtils;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/****************
 * This is a collection of dtm ranges and dow times
 * useful for validation that some dtm is in the list
 */
public class WsTimeSlice {
    private WsDtmRange dtmRange;
    private List<WsDowSlice> dowTimes;
    private List<WsDtmRange> extraDtmRange;
    private List<WsDtmRange> blockDtmRange;



    public WsTimeSlice() {
    }

    public WsTimeSlice(Date startDtm, Date endDtm){
        this.dtmRange = new WsDtmRange(startDtm, endDtm);
    }


    public WsDtmRange getDtmRange() {
        return dtmRange;
    }

    public void setDtmRange(WsDtmRange dtmRange) {
        this.dtmRange = dtmRange;
    }

    public List<WsDowSlice> getDowTimes() {
        return dowTimes;
    }

    public void setDowTimes(List<WsDowSlice> dowTimes) {
        this.dowTimes = dowTimes;
    }

    public List<WsDtmRange> getExtraDtmRange() {
        return extraDtmRange;
    }

    public void setExtraDtmRange(List<WsDtmRange> extraDtmRange) {
        this.extraDtmRange = extraDtmRange;
    }

    public List<WsDtmRange> getBlockDtmRange() {
        return blockDtmRange;
    }

    public void setBlockDtmRange(List<WsDtmRange> blockDtmRange) {
        this.blockDtmRange = blockDtmRange;
    }


    public boolean validateDtm(Date dtm) {
        return  validateDtm(WsDtmUtils.asLocalDateTime (dtm));
    }


      public boolean validateDtm(LocalDateTime dtm) {
          if (dtm == null)
            return false;

          // The outer range is checked first, so no extra range can admit a time outside it.
          if (dtmRange != null && dtmRange.validateDtm(dtm) == false)
                return false;

          // Extra ranges win over blocks: with a whole day blocked and an extra range of
          // 10:00–12:00 that day, 11:00 passes and 13:00 fails.
          if (extraDtmRange != null) {
              for(WsDtmRange r : extraDtmRange) {
                  if(r.validateDtm(dtm))
                      return true;
              }
          }


          /**** make sure its not blocked ****/
          if(blockDtmRange != null) {
              for(WsDtmRange r : blockDtmRange) {
                  if(r.validateDtm(dtm))
                      return false;
              }
          }


          /**** Make sure it is in one of the dow slices ***/
          if (dowTimes != null && !dowTimes.isEmpty()){
              for(WsDowSlice dowSlice : dowTimes) {
                  if(dowSlice.validateDtm(dtm))
                      return true;
              }
          }

          return false;
      }


    /***************** Builder ********************/

    public void initDtmRange(Date startDtm, Date endDtm){
        // Replaces any outer range set earlier, including one from the Date constructor.
        this.dtmRange = new WsDtmRange(startDtm, endDtm);
    }


    public void addDowSlice(WsDowSlice dowSlice){
        // The list is created on first use, so getDowTimes returns null until a slice is added.
        if (dowTimes == null)
            dowTimes = new ArrayList<>();

        dowTimes.add(dowSlice);
    }

    public void addDowSlice (DayOfWeek startDow, LocalTime startTm, DayOfWeek endDow, LocalTime endTm) {
        // A null day throws NullPointerException here, inside the WsDowSlice constructor.
        WsDowSlice dowSlice = new WsDowSlice (startDow, startTm, endDow, endTm);
        addDowSlice (dowSlice);
    }


    public void addExtraDtmRange(WsDtmRange dtmRange){
        if (extraDtmRange == null)
            extraDtmRange = new ArrayList<>();

        extraDtmRange.add(dtmRange);
    }

    public void addExtraDtmRange (Date startDtm, Date endDtm) {
        addExtraDtmRange (new WsDtmRange (startDtm, endDtm));
    }


    public void addBlockDtmRange(WsDtmRange dtmRange){
        // The list is created on first use, so getBlockDtmRange returns null until a block is
        // added, and validateDtm skips it.
        if (blockDtmRange == null)
            blockDtmRange = new ArrayList<>();

        blockDtmRange.add(dtmRange);
    }

    public void addBlockDtmRange (Date startDtm, Date endDtm) {
        addBlockDtmRange (new WsDtmRange (startDtm, endDtm));
    }

}
