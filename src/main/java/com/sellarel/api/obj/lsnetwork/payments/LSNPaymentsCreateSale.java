/*
 * Carries the data for one payment sale on a job: the job's numeric id and a separate string
 * reference id, the fare breakdown, a single amount and the card details. Every member is a plain
 * field with a getter and setter, so nothing checks that amount agrees with the fare or that
 * either id is set.
 */
package com.sellarel.api.obj.lsnetwork.payments;

import com.sellarel.api.obj.lsnetwork.LSNCreditCardInfo;
import com.sellarel.api.obj.lsnetwork.LSNFare;

public class LSNPaymentsCreateSale {

    private Integer job_id;
    private String reference_job_id;
    private LSNFare fare;
    private Double amount;
    private LSNCreditCardInfo credit_card;






    public Integer getJob_id() {
        return job_id;
    }

    public void setJob_id(Integer job_id) {
        this.job_id = job_id;
    }

    public String getReference_job_id() {
        return reference_job_id;
    }

    public void setReference_job_id(String reference_job_id) {
        this.reference_job_id = reference_job_id;
    }

    public LSNFare getFare() {
        return fare;
    }

    public void setFare(LSNFare fare) {
        this.fare = fare;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public LSNCreditCardInfo getCredit_card() {
        return credit_card;
    }

    public void setCredit_card(LSNCreditCardInfo credit_card) {
        this.credit_card = credit_card;
    }
}
