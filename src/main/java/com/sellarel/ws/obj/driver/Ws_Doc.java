/*
 * Groups three enums that describe driver and car documents. Ws_DocType gives each document type a
 * numeric id, the owner kind (driver or car) and an array of column-name strings.
 * Ws_LsnApi_DocType maps a second numeric id onto a Ws_DocType, and Ws_DrvrOrCarType supplies the
 * short code for each owner kind. Every lookup is a linear scan over values() that returns null
 * when nothing matches. In each constant below, the Ws_LsnApi_DocType id equals the id of the
 * Ws_DocType it maps to. As a result, for ids 1 to 17, parseFromCode(n) and getJlimoDocType(n)
 * return the same type.
 */
package com.sellarel.ws.obj.driver;

public class Ws_Doc {

    /**
     * Ids run from 1 to 17 with no repeats, so parseFromCode finds at most one constant for a
     * given id.
     */
    public enum Ws_DocType {

       /**
        * The columns array holds the column names tied to this document type, kept in the order
        * written here.
        */
       CAR_INSCE_COLLISION(1, Ws_DrvrOrCarType.CAR, new String[]{
            "COLL_INSCE_EXP_DTE"
        }),
        CAR_INSPECTION(2, Ws_DrvrOrCarType.CAR, new String[]{
            "INSPEC_EXP_DTM"
        }),
        CAR_INSCE_LIABILITY(3, Ws_DrvrOrCarType.CAR, new String[]{
            "INSCE_EXP_DTE"
        }),
        CAR_DIAMOND_NASSAU(4, Ws_DrvrOrCarType.CAR, new String[]{
            "NASSAU_DIAMOND_NUM", "NASSAU_DIAMOND_EXP_DTE"
        }),
        CAR_DIAMOND_NYC(5, Ws_DrvrOrCarType.CAR, new String[]{
            "DIAMOND_NUM", "DIAMOND_EXP_DTE"
        }),
        CAR_REGISTRATION(6, Ws_DrvrOrCarType.CAR, new String[]{
            "REG_DTE", "REG_EXP_DTE"
        }),
        CAR_WORKERS_COMP(7, Ws_DrvrOrCarType.CAR, new String[]{
            "WRKCMP_INSCE_EXP_DTE"
        }),
        DRVR_HACK(8, Ws_DrvrOrCarType.DRIVER, new String[]{
            "DRVR_HACK_NUM", "DRVR_HACK_EXP_DTE"
        }),
        /**
         * DRVR_LICENSE has the most columns, four in all; most other types have one or two.
         */
        DRVR_LICENSE(9, Ws_DrvrOrCarType.DRIVER, new String[]{
            "DRVR_LICENSE_NUM", "LICENSE_CLASS_CD", "DRVR_LICENSE_STATE_CD", "DRVR_LICENSE_EXP_DTE"
        }),
        DRVR_NASSAU_HACK(10, Ws_DrvrOrCarType.DRIVER, new String[]{
            "DRVR_NC_HACK_NUM", "DRVR_NC_HACK_EXP_DTE"
        }),
        DRVR_NH_HACK(11, Ws_DrvrOrCarType.DRIVER, new String[]{
            "DRVR_NH_HACK_NUM", "DRVR_NH_HACK_EXP_DTE"
        }),
        DRVR_WC_HACK(12, Ws_DrvrOrCarType.DRIVER, new String[]{
            "DRVR_WC_HACK_NUM", "DRVR_WC_HACK_EXP_DTE"
        }),        
        CAR_NH_DIAMOND(13, Ws_DrvrOrCarType.CAR, new String[]{
            "NH_DIAMOND_NUM", "NH_DIAMOND_EXP_DTE"
        }),
        CAR_WC_DIAMOND(14, Ws_DrvrOrCarType.CAR, new String[]{
            "WC_DIAMOND_NUM", "WC_DIAMOND_EXP_DTE"
        }),
        
        /**
         * The last three types use empty arrays, so getColumns returns a zero-length array for
         * them, not null.
         */
        DRVR_VACCINATION(15, Ws_DrvrOrCarType.DRIVER, new String[]{}),
        
        DRVR_SSN_TAX_ID(16, Ws_DrvrOrCarType.DRIVER, new String[]{}),  
        
        DRVR_PROFILE(17, Ws_DrvrOrCarType.DRIVER, new String[]{});

        private int id;
        private Ws_DrvrOrCarType drvrOrCarType;
        private String[] columns;

        public int getId() {
            return id;
        }

        /**
         * Stores the given array reference without copying it.
         */
        Ws_DocType(int id, Ws_DrvrOrCarType drvrOrCarType, String[] columns) {
            this.id = id;
            this.drvrOrCarType = drvrOrCarType;
            this.columns = columns;
        }

        /**
         * Returns null for any id outside 1 to 17, such as 0 or 18.
         */
        public static Ws_DocType parseFromCode(int id) {
            for (Ws_DocType docT : Ws_DocType.values()) {
                if (docT.getId() == id) {
                    return docT;
                }
            }

            return null;
        }
        
        /**
         * Compares against toString(), which is the constant name because no constant overrides
         * it. The match is exact and case-sensitive, so "car_inspection" gives null, and so does a
         * null argument.
         */
        public static Ws_DocType parseFromName(String nm) {

            for (Ws_DocType docT : Ws_DocType.values()) {
                if (docT.toString().equals(nm)) {
                    return docT;
                }
            }

            return null;
        }

        public Ws_DrvrOrCarType getDrvrOrCarType() {
            return drvrOrCarType;
        }

        /**
         * Enum constants are single shared instances, so this setter changes the owner kind seen
         * by every user of the constant.
         */
        public void setDrvrOrCarType(Ws_DrvrOrCarType drvrOrCarType) {
            this.drvrOrCarType = drvrOrCarType;
        }

        /**
         * Returns the stored array itself, so writes into it are visible to every caller.
         */
        public String[] getColumns() {
            return columns;
        }

        public void setColumns(String[] columns) {
            this.columns = columns;
        }

    }

    /**
     * Names here differ from their targets in places. For example, CAR_TLC_LICENSE maps to
     * CAR_DIAMOND_NYC and DRVR_TLC_LICENSE maps to DRVR_HACK.
     */
    public static enum Ws_LsnApi_DocType {

        CAR_INSURARNCE(1, Ws_DocType.CAR_INSCE_COLLISION),
        CAR_INSPECTION(2, Ws_DocType.CAR_INSPECTION),
        CAR_LIABILITY_INSURANCE(3, Ws_DocType.CAR_INSCE_LIABILITY),
        CAR_DIAMOND_NASSAU(4, Ws_DocType.CAR_DIAMOND_NASSAU),
        CAR_TLC_LICENSE(5, Ws_DocType.CAR_DIAMOND_NYC),
        CAR_REGISTRATION(6, Ws_DocType.CAR_REGISTRATION),
        CAR_WORKERS_COMP(7, Ws_DocType.CAR_WORKERS_COMP),
        DRVR_TLC_LICENSE(8, Ws_DocType.DRVR_HACK),
        DRVR_LICENSE(9, Ws_DocType.DRVR_LICENSE),
        DRVR_LICENSE_HACK_NASSAU(10, Ws_DocType.DRVR_NASSAU_HACK),
        DRVR_LICENSE_HACK_NH(11, Ws_DocType.DRVR_NH_HACK),
        DRVR_LICENSE_WC(12, Ws_DocType.DRVR_WC_HACK),
        CAR_DIAMOND_NH(13, Ws_DocType.CAR_NH_DIAMOND),
        CAR_DIAMOND_WC(14, Ws_DocType.CAR_WC_DIAMOND),
        DRVR_VACCINATION(15, Ws_DocType.DRVR_VACCINATION),
        DRVR_SSN_TAX_ID(16, Ws_DocType.DRVR_SSN_TAX_ID),
        DRVR_PROFILE(17, Ws_DocType.DRVR_PROFILE);

        /**
         * This field is package-private, unlike jlimoDocType, so code in the same package can read
         * it directly.
         */
        int docTypeIdLsnApi;
        private Ws_DocType jlimoDocType;

        /**
         * This constructor leaves jlimoDocType null. No constant above uses it, so a matched id
         * always yields a non-null mapped type.
         */
        Ws_LsnApi_DocType(int docTypeIdLsnApi) {
            this.docTypeIdLsnApi = docTypeIdLsnApi;
        }

        Ws_LsnApi_DocType(int docTypeIdLsnApi, Ws_DocType jlimoDocType) {
            this.docTypeIdLsnApi = docTypeIdLsnApi;
            this.jlimoDocType = jlimoDocType;
        }

        /**
         * Scans for the matching id and returns its mapped type. For example, 5 finds
         * CAR_TLC_LICENSE and returns CAR_DIAMOND_NYC; an unknown id returns null.
         */
        public static Ws_DocType getJlimoDocType(int docTypeIdLsnApi) {

            for (Ws_LsnApi_DocType curEnum : Ws_LsnApi_DocType.values()) {
                if (curEnum.getDocTypeIdLsnApi() == docTypeIdLsnApi)
                    return curEnum.getJlimoDocType();
            }

            return null;
        }        
        
        /**
         * Returns the constant itself rather than its mapped type, or null if no constant has that
         * id.
         */
        public static Ws_LsnApi_DocType parseByDocTypeId(int docTypeId) {

            for (Ws_LsnApi_DocType curEnum : Ws_LsnApi_DocType.values()) {
                if (curEnum.getDocTypeIdLsnApi() == docTypeId)
                    return curEnum;
            }

            return null;
        }  

        /**
         * Uses the same scan and result as getJlimoDocType(int).
         */
        public static Ws_DocType parseJLimoDocTypeByDocTypeId(int docTypeId) {

            for (Ws_LsnApi_DocType curEnum : Ws_LsnApi_DocType.values()) {
                if (curEnum.getDocTypeIdLsnApi() == docTypeId)
                    return curEnum.getJlimoDocType();
            }

            return null;
        }          
        
        public int getDocTypeIdLsnApi() {
            return docTypeIdLsnApi;
        }

        public Ws_DocType getJlimoDocType() {
            return jlimoDocType;
        }
    }

    /**
     * Each owner kind carries a short code: "DRVR" for DRIVER and "CAR" for CAR.
     */
    public enum Ws_DrvrOrCarType {

        DRIVER("DRVR"),
        CAR("CAR");

        private String code;

        Ws_DrvrOrCarType(String code) {
            this.code = code;
        }

        public String getCode() {
            return this.code;
        }

        /**
         * Changes the code on the shared constant for every user.
         */
        public void setCode(String code) {
            this.code = code;
        }

    }

}
