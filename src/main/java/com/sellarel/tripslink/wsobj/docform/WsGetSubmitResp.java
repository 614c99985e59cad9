/*
 * Carries the data for one document submission: ids for the request, driver and car, a reply
 * message and reply object, message and review-log lists, two lists of forms, and status strings
 * for the driver and reviewer sides. Every member is a plain accessor with no default, so each
 * object or list reads null until its setter is called.
 */
package com.sellarel.tripslink.wsobj.docform;

import com.sellarel.tripslink.wsobj.fleet.WsMessage;
import com.sellarel.tripslink.wsobj.fleet.WsReviewLog;
import com.sellarel.tripslink.wsobj.fleet.WsSubmitReplyReqResp;

import java.util.List;

public class WsGetSubmitResp {

    /**
     * Boxed Integer, so this and lsnId can be null when unset.
     */
    private Integer submitReqId;
    private Integer lsnId;
    private String driverDisplayId;
    private String carId;
    private String replyMsg;
    private List<WsMessage> messages;
    private WsSubmitReplyReqResp reply;
    private String carClassId;
    /**
     * Holds WsDocForm objects, as submitBatch does. Nothing here links an entry in one list to the
     * other or checks for repeats.
     */
    private List<WsDocForm> providedDocs;
    private List<WsDocForm> submitBatch;
    private List<WsReviewLog> reviewLog;
    /**
     * A free string, as is reviewerSubmissionStatus. Any text set is returned unchanged, with no
     * parsing into an enum.
     */
    private String driverSubmissionStatus;
    private String reviewerSubmissionStatus;



    public Integer getSubmitReqId() {
        return submitReqId;
    }

    public void setSubmitReqId(Integer submitReqId) {
        this.submitReqId = submitReqId;
    }

    public Integer getLsnId() {
        return lsnId;
    }

    public void setLsnId(Integer lsnId) {
        this.lsnId = lsnId;
    }

    public String getDriverDisplayId() {
        return driverDisplayId;
    }

    public void setDriverDisplayId(String driverDisplayId) {
        this.driverDisplayId = driverDisplayId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }
    public List<WsDocForm> getProvidedDocs() {
        return providedDocs;
    }

    public void setProvidedDocs(List<WsDocForm> providedDocs) {
        this.providedDocs = providedDocs;
    }

    public List<WsDocForm> getSubmitBatch() {
        return submitBatch;
    }

    public void setSubmitBatch(List<WsDocForm> submitBatch) {
        this.submitBatch = submitBatch;
    }

    public List<WsReviewLog> getReviewLog() {
        return reviewLog;
    }

    public void setReviewLog(List<WsReviewLog> reviewLog) {
        this.reviewLog = reviewLog;
    }

    public WsSubmitReplyReqResp getReply() {
        return reply;
    }

    public void setReply(WsSubmitReplyReqResp reply) {
        this.reply = reply;
    }


    public String getCarClassId() {
        return carClassId;
    }

    public void setCarClassId(String carClassId) {
        this.carClassId = carClassId;
    }

    public List<WsMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<WsMessage> messages) {
        this.messages = messages;
    }

    public String getDriverSubmissionStatus() {
        return driverSubmissionStatus;
    }

    public void setDriverSubmissionStatus(String driverSubmissionStatus) {
        this.driverSubmissionStatus = driverSubmissionStatus;
    }

    public String getReviewerSubmissionStatus() {
        return reviewerSubmissionStatus;
    }

    public void setReviewerSubmissionStatus(String reviewerSubmissionStatus) {
        this.reviewerSubmissionStatus = reviewerSubmissionStatus;
    }


}
