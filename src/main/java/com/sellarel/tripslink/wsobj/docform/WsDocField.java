/*
 * Describes one field of a document form: its code, display settings, and the value entered for
 * it. The value can sit in a text, date-time or Boolean slot, with an optional list of choices and
 * a per-field error message. Every member is a plain accessor, so nothing here ties docFieldType
 * to the slot that is filled or clears the other slots.
 */
package com.sellarel.tripslink.wsobj.docform;

import java.time.LocalDateTime;
import java.util.List;

public class WsDocField {

    private String multiDoc;
    /**
     * A primitive int, so an unset id reads 0 rather than null, unlike the boxed fieldGroupId.
     */
    private int docFieldId;
    private String fieldCd;
    private String aspectRatio;
    private String priority;
    private String displayTitle;
    private String stringValue;
    private LocalDateTime dateValue;
    /**
     * Boxed, so null means no value given, which is distinct from false.
     */
    private Boolean booleanValue;
    private String errorMessage;
    private String rowRatio;
    /**
     * Transient, so default Java serialization skips it.
     */
    private transient int sequence;
    private String docFieldType;
    /**
     * Null until setOptions is called; unlike WsDocContainer, this class has no add helper that
     * creates the list.
     */
    private List<WsDocFieldOption> options;
    private Integer fieldGroupId;

    public WsDocField() {
    }

    /**
     * Sets only fieldCd. Every other member keeps its default: null for objects, 0 for the ints.
     */
    public WsDocField(String fieldCd) {
        this.fieldCd = fieldCd;
    }

    public int getDocFieldId() {
        return docFieldId;
    }

    public void setDocFieldId(int docFieldId) {
        this.docFieldId = docFieldId;
    }

    public String getFieldCd() {
        return fieldCd;
    }

    public void setFieldCd(String fieldCd) {
        this.fieldCd = fieldCd;
    }

    public String getMultiDoc() {
        return multiDoc;
    }

    public void setMultiDoc(String multiDoc) {
        this.multiDoc = multiDoc;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }


    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public LocalDateTime getDateValue() {
        return dateValue;
    }

    public void setDateValue(LocalDateTime dateValue) {
        this.dateValue = dateValue;
    }

    public Boolean getBooleanValue() {
        return booleanValue;
    }

    public void setBooleanValue(Boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getRowRatio() {
        return rowRatio;
    }

    public void setRowRatio(String rowRatio) {
        this.rowRatio = rowRatio;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getDocFieldType() {
        return docFieldType;
    }

    public void setDocFieldType(String docFieldType) {
        this.docFieldType = docFieldType;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public Integer getFieldGroupId() {
        return fieldGroupId;
    }

    public void setFieldGroupId(Integer fieldGroupId) {
        this.fieldGroupId = fieldGroupId;
    }

    public List<WsDocFieldOption> getOptions() {
        return options;
    }

    public void setOptions(List<WsDocFieldOption> options) {
        this.options = options;
    }
}
