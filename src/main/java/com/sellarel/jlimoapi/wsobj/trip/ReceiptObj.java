/*
 * Holds one receipt record as plain serializable properties with no logic: a job id, a transaction
 * time, a display id, several string codes and a flag for PDF content.
 */
package com.sellarel.jlimoapi.wsobj.trip;

import java.io.Serializable;
import java.util.Date;

public class ReceiptObj  implements Serializable{
  
  /**
   * A fixed value, so serialized receipts stay readable while the field layout is unchanged.
   */
  private static final long serialVersionUID = -6974166147157612453L;
  private String tempId;
  private String fopCd;
  private String endingDigits;
  private int jobId;
  private String displayId;
  private Date transDtm;
  /**
   * Starts false. The other fields start as null, or 0 for jobId, until a setter is called.
   */
  private boolean pdfContent=false;
  
  public String getTempId() {
    return tempId;
  }
  public void setTempId(String tempId) {
    this.tempId = tempId;
  }
  public String getFopCd() {
    return fopCd;
  }
  public void setFopCd(String fopCd) {
    this.fopCd = fopCd;
  }
  public String getEndingDigits() {
    return endingDigits;
  }
  public void setEndingDigits(String endingDigits) {
    this.endingDigits = endingDigits;
  }
  public int getJobId() {
    return jobId;
  }
  public void setJobId(int jobId) {
    this.jobId = jobId;
  }
  public Date getTransDtm() {
    return transDtm;
  }
  public void setTransDtm(Date transDtm) {
    this.transDtm = transDtm;
  }
  public String getDisplayId() {
    return displayId;
  }
  public void setDisplayId(String displayId) {
    this.displayId = displayId;
  }
  
  public boolean isPdfContent() {
    return pdfContent;
  }
  public void setPdfContent(boolean pdfContent) {
    this.pdfContent = pdfContent;
  }
  
  
}
