/*
 * Parses a comma-separated setting string, given in minutes, into immutable share-ride limits in
 * seconds and two late-job switches. Any missing position takes its default.
 */
package com.sellarel.driver.utils;

public class ShareParams {
    public final int SHARE_LATE_TO_JOB_SEC;
    public final int  SHARE_DIRECT_TO_DO_SEC;
    public final int  SHARE_INCREASE_MAX_SEC;
    public final int  STOP_TIME;
    public final boolean SHOW_LATE_JOBS;
    public final boolean BID_LATE_JOBS;

    public ShareParams()
    {
       this(null);
    }

    public ShareParams(String s) {

        String[] sArr;
        if (s != null && !s.isEmpty())
            sArr = s.split("\\s*,\\s*");
        else
            sArr = new String[]{};

        // The int cast binds before *60, so the fraction is dropped before scaling: "2.5" gives
        // 120, not 150. A non-numeric entry throws NumberFormatException. Null input gives 600,
        // 420, 900 and 120.
        SHARE_LATE_TO_JOB_SEC = sArr.length >= 1  ? (int) Double.parseDouble(sArr[0])*60 :  10*60;
        SHARE_DIRECT_TO_DO_SEC =  sArr.length >= 2 ? (int)Double.parseDouble(sArr[1])*60 :  7*60;
        SHARE_INCREASE_MAX_SEC =   sArr.length >= 3 ? (int)Double.parseDouble(sArr[2])*60 :  15*60;
        STOP_TIME =   sArr.length >= 4 ? (int)Double.parseDouble(sArr[3])*60 :  2*60;
        SHOW_LATE_JOBS =   sArr.length >= 5 ? "L".equals(sArr[4]) :  false;
        BID_LATE_JOBS =   sArr.length >= 6 ? "B".equals(sArr[5]) :  false;

    }

    @Override
    public String toString()
    {
        // The output holds seconds, not the parsed minutes. Passing it back into the constructor
        // scales by 60 again, so "10" becomes 600 and then 36000.
        StringBuilder sb = new StringBuilder();
        sb.append(SHARE_LATE_TO_JOB_SEC);
        sb.append(",");
        sb.append(SHARE_DIRECT_TO_DO_SEC);
        sb.append(",");
        sb.append(SHARE_INCREASE_MAX_SEC);
        sb.append(",");
        sb.append(STOP_TIME);
        sb.append(",");
        if (SHOW_LATE_JOBS)
            sb.append("L");
        sb.append(",");
        if (BID_LATE_JOBS)
            sb.append("B");
        return sb.toString();
    }

}
