/*
 * Describes the fields that can appear on a document. Each WsDocFieldCd constant records a field
 * type, a local table name, a submission table name and, for some fields, a column name. The table
 * names come from the string constants at the end of the class and always pair up: DRVR_DOC_FLD
 * with SUBMIT_REQ_DOC_FLD, DRVR_DOC with SUBMIT_REQ_DOC, and DRVR_GEO_ADDR with
 * SUBMIT_REQ_GEO_ADDR. Through WsDocFieldType, each field resolves to a storage data type and an
 * image flag. Both parse methods look up constants by exact name and return null when none
 * matches.
 */
package com.sellarel.ws.obj.driverapi;

public class WsDocFields {

    public enum WsDocFieldCd {
        /**
         * The four address-part fields, plus PostalCode, name a column in the geo-address tables.
         */
        AddressCity(WsDocFieldType.TEXT, LSN_DRVR_GEO_ADDR_TBL, LSN_SUBMIT_REQ_GEO_ADDR_TBL, "city_nme"),
        AddressState(WsDocFieldType.TEXT, LSN_DRVR_GEO_ADDR_TBL, LSN_SUBMIT_REQ_GEO_ADDR_TBL, "state_cd"),
        AddressStreet(WsDocFieldType.TEXT, LSN_DRVR_GEO_ADDR_TBL, LSN_SUBMIT_REQ_GEO_ADDR_TBL, "addr1_txt"),
        AddressStreetLn2(WsDocFieldType.TEXT, LSN_DRVR_GEO_ADDR_TBL, LSN_SUBMIT_REQ_GEO_ADDR_TBL, "addr2_txt"),
        /**
         * Every field stored in the DOC_FLD tables uses the three-argument constructor, so
         * getColumnName returns null for it.
         */
        CarClass(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        CarColor(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        CarMake(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        CarModel(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        CarRegistrationImg(WsDocFieldType.IMG, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        CarTLCLicenseImg(WsDocFieldType.IMG, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        CarYear(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        CollisionImg(WsDocFieldType.IMG, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        DOB(WsDocFieldType.DATE, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        DocChoice(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        /**
         * DocNumber, ExpDt and IssuedState are the only fields mapped to the DRVR_DOC and
         * SUBMIT_REQ_DOC tables, and each names its column.
         */
        DocNumber(WsDocFieldType.TEXT, LSN_DRVR_DOC_TBL, LSN_SUBMIT_REQ_DOC_TBL, "doc_number"),
        DriverLicenseImg(WsDocFieldType.IMG, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        DriverLicenseImgBack(WsDocFieldType.IMG, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        DriverTLCLicenseImg(WsDocFieldType.IMG, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        EIN(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        EinImg(WsDocFieldType.IMG, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        Email(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        ExpDt(WsDocFieldType.DATE, LSN_DRVR_DOC_TBL, LSN_SUBMIT_REQ_DOC_TBL, "exp_dtm"),
        FirstName(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        /**
         * HomeAddress, like WorkAddress, points at the geo-address tables but has no column name,
         * so getColumnName returns null.
         */
        HomeAddress(WsDocFieldType.ADDRESS, LSN_DRVR_GEO_ADDR_TBL, LSN_SUBMIT_REQ_GEO_ADDR_TBL),
        InsuranceComapnyId(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        InsuranceCompanyCd(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        IssuedDt(WsDocFieldType.DATE, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        IssuedState(WsDocFieldType.TEXT, LSN_DRVR_DOC_TBL, LSN_SUBMIT_REQ_DOC_TBL, "issued_state"),
        LastName(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        NameTitle(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        NickName(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        PlateNumber(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        PostalCode(WsDocFieldType.TEXT, LSN_DRVR_GEO_ADDR_TBL, LSN_SUBMIT_REQ_GEO_ADDR_TBL, "postal_cd"),
        ProfileImg(WsDocFieldType.IMG, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        SSN(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        SsnImg(WsDocFieldType.IMG, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        /**
         * SelfieImg is the only field typed SELFIE_IMG; isImage() is still true for it, as it is
         * for IMG.
         */
        SelfieImg(WsDocFieldType.SELFIE_IMG, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        TLCBaseNumber(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        Vin(WsDocFieldType.TEXT, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        WAV(WsDocFieldType.BOOLEAN, LSN_DRVR_DOC_FLD_TBL, LSN_SUBMIT_REQ_DOC_FLD_TBL),
        WorkAddress(WsDocFieldType.ADDRESS, LSN_DRVR_GEO_ADDR_TBL, LSN_SUBMIT_REQ_GEO_ADDR_TBL);

        /**
         * Matches against toString(), which is the constant name here, so the match is exact and
         * case-sensitive. For example, "CarMake" returns CarMake, while "carmake" and null both
         * return null.
         */
        public static WsDocFieldCd parse(String columnCd) {

            for (WsDocFieldCd curValue : WsDocFieldCd.values()) {
                if (curValue.toString().equals(columnCd))
                    return curValue;
            }

            return null;
        }

        WsDocFieldCd(WsDocFieldType fieldType, String localTableName, String submissionTableName, String columnName) {
            this.fieldType = fieldType;
            this.localTableName = localTableName;
            this.submissionTableName = submissionTableName;
            this.columnName = columnName;
        }

        /**
         * Leaves columnName null, which is why getColumnName can return null.
         */
        WsDocFieldCd(WsDocFieldType fieldType, String localTableName, String submissionTableName) {
            this.fieldType = fieldType;
            this.localTableName = localTableName;
            this.submissionTableName = submissionTableName;
        }

        private WsDocFieldType fieldType;
        private String localTableName;
        private String submissionTableName;
        private String columnName;

        public WsDocFieldType getDocFieldType() {
            return fieldType;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getLocalTableName() {
            return localTableName;
        }

        public String getSubmissionTableName() {
            return submissionTableName;
        }
    }

    /**
     * DATE is the only type stored with the DATE data type, and IMG and SELFIE_IMG are the only
     * types flagged as images. ADDRESS, DOC_CHOICE and BOOLEAN are all stored as STRING.
     */
    public enum WsDocFieldType {
        TEXT(WsDocFieldDbDataType.STRING, false), DATE(WsDocFieldDbDataType.DATE, false), ADDRESS(WsDocFieldDbDataType.STRING, false), 
        IMG(WsDocFieldDbDataType.STRING, true), SELFIE_IMG(WsDocFieldDbDataType.STRING, true), 
        DOC_CHOICE(WsDocFieldDbDataType.STRING, false), BOOLEAN(WsDocFieldDbDataType.STRING, false);

        public enum WsDocFieldDbDataType {
            STRING, DATE
        }

        private WsDocFieldDbDataType dataType;
        private boolean image;

        WsDocFieldType(WsDocFieldDbDataType dataType, boolean image) {
            this.dataType = dataType;
            this.image = image;
        }

        public WsDocFieldDbDataType getDataType() {
            return dataType;
        }

        public boolean isImage() {
            return image;
        }

        /**
         * The null guard must come first, because String.contentEquals throws NullPointerException
         * on a null argument. Matching uses name(), so it is exact and case-sensitive: "DATE"
         * returns DATE and "date" returns null.
         */
        public static WsDocFieldType parse(String inpWsDocFieldTypeTxt) {
            if (inpWsDocFieldTypeTxt == null)
                return null;

            for (WsDocFieldType curValue : WsDocFieldType.values()) {
                if (curValue.name().contentEquals(inpWsDocFieldTypeTxt)) {
                    return curValue;
                }
            }

            return null;
        }
    }

    /**
     * Four suffix names, each starting with an underscore. name() returns them as written, for
     * example "_FRONT".
     */
    public static enum LsnFileNameSuffix {
        _FRONT, _BACK, _THIRD, _FOURTH;
    }

    /**
     * These compile-time constant strings are the table names referenced by the WsDocFieldCd
     * constants above.
     */
    public static final String LSN_DRVR_DOC_FLD_TBL = "DRVR_DOC_FLD";
    public static final String LSN_SUBMIT_REQ_DOC_FLD_TBL = "SUBMIT_REQ_DOC_FLD";
    public static final String LSN_DRVR_DOC_TBL = "DRVR_DOC";
    public static final String LSN_SUBMIT_REQ_DOC_TBL = "SUBMIT_REQ_DOC";
    public static final String LSN_DRVR_GEO_ADDR_TBL = "DRVR_GEO_ADDR";
    public static final String LSN_SUBMIT_REQ_GEO_ADDR_TBL = "SUBMIT_REQ_GEO_ADDR";

}
