/*
 * Holds one document form: its ids and type, status codes from several workflows, review details,
 * and its fields and layout. Fields are kept in two views, docFields keyed by string in insertion
 * order and relevantDocFields as a list. Containers are kept as a list plus a transient map keyed
 * by Integer. No method here keeps these views in step, so whoever fills the form must set each
 * one. The empty flag starts true and changes only through setEmpty.
 */
package com.sellarel.tripslink.wsobj.docform;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class WsDocForm {

    /**
     * Starts true and stays true until setEmpty(false) is called, even after fields or containers
     * are set.
     */
    private boolean empty = true;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    private Boolean onJlimo;
    /**
     * Nullable, unlike docTypeId, which reads 0 when never set.
     */
    private Integer docId;
    private int docTypeId;
    private String title;
    private String priority;
    private String reviewMsg;
    private String submitReqDocStatCd;
    private String submitReplyDocStatCd;
    private String jlimoDocStatusCd;
    private Integer jlimoDocSubmitId;
    private LocalDateTime lastUpdated;
    private String reviewBy;
    private LocalDateTime reviewDtm;

    /**
     * LinkedHashMap iterates in insertion order. Putting an existing key again replaces its field
     * but keeps the key's first position.
     */
    private LinkedHashMap<String, WsDocField> docFields;
    private List<WsDocField> relevantDocFields;

    private List<WsDocContainer> docContainers;
    /**
     * Transient, so default Java serialization skips it. Nothing here fills it from docContainers.
     */
    private transient HashMap<Integer, WsDocContainer> htContainers;


    public Integer getDocId() {
        return docId;
    }

    public void setDocId(Integer docId) {
        this.docId = docId;
    }

    public int getDocTypeId() {
        return docTypeId;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setDocTypeId(int docTypeId) {
        this.docTypeId = docTypeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubmitReqDocStatCd() {
        return submitReqDocStatCd;
    }

    public void setSubmitReqDocStatCd(String submitReqDocStatCd) {
        this.submitReqDocStatCd = submitReqDocStatCd;
    }

    public String getSubmitReplyDocStatCd() {
        return submitReplyDocStatCd;
    }

    public void setSubmitReplyDocStatCd(String submitReplyDocStatCd) {
        this.submitReplyDocStatCd = submitReplyDocStatCd;
    }

    public String getJlimoDocStatusCd() {
        return jlimoDocStatusCd;
    }

    public void setJlimoDocStatusCd(String jlimoDocStatusCd) {
        this.jlimoDocStatusCd = jlimoDocStatusCd;
    }

    public Integer getJlimoDocSubmitId() {
        return jlimoDocSubmitId;
    }

    public void setJlimoDocSubmitId(Integer jlimoDocSubmitId) {
        this.jlimoDocSubmitId = jlimoDocSubmitId;
    }

    public String getReviewMsg() {
        return reviewMsg;
    }

    public void setReviewMsg(String reviewMsg) {
        this.reviewMsg = reviewMsg;
    }

    public LocalDateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(LocalDateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public LinkedHashMap<String, WsDocField> getDocFields() {
        return docFields;
    }

    public void setDocFields(LinkedHashMap<String, WsDocField> docFields) {
        this.docFields = docFields;
    }

    public List<WsDocField> getRelevantDocFields() {
        return relevantDocFields;
    }

    public void setRelevantDocFields(List<WsDocField> relevantDocFields) {
        this.relevantDocFields = relevantDocFields;
    }

    public List<WsDocContainer> getDocContainers() {
        return docContainers;
    }

    public void setDocContainers(List<WsDocContainer> docContainers) {
        this.docContainers = docContainers;
    }

    public HashMap<Integer, WsDocContainer> getHtContainers() {
        return htContainers;
    }

    public void setHtContainers(HashMap<Integer, WsDocContainer> htContainers) {
        this.htContainers = htContainers;
    }


    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public LocalDateTime getReviewDtm() {
        return reviewDtm;
    }

    public void setReviewDtm(LocalDateTime reviewDtm) {
        this.reviewDtm = reviewDtm;
    }

    public String getReviewBy() {
        return reviewBy;
    }

    public void setReviewBy(String reviewBy) {
        this.reviewBy = reviewBy;
    }

    /**
     * Returns the boxed value; assigning a null result to a primitive boolean throws
     * NullPointerException.
     */
    public Boolean isOnJlimo() {
        return onJlimo;
    }

    public void setOnJlimo(Boolean onJlimo) {
        this.onJlimo = onJlimo;
    }

}
