/*
 * Serializable record of one piece of user feedback: an int id, the feedback text, a reply text
 * and a timestamp. The id stays 0 and the other fields stay null until they are set.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;
import java.util.Date;

public class Ws_MobileFeedback implements Serializable {
    private int feedbackId;
    private String feedback;
    private String feedback_reply;
    private Date feedback_time;

    public int getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getFeedback_reply() {
        return feedback_reply;
    }

    public void setFeedback_reply(String feedback_reply) {
        this.feedback_reply = feedback_reply;
    }

    /**
     * Returns the stored Date itself, so changing it through the returned reference also changes
     * this object.
     */
    public Date getFeedback_time() {
        return feedback_time;
    }

    public void setFeedback_time(Date feedback_time) {
        this.feedback_time = feedback_time;
    }
}
