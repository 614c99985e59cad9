/*
 * Carries a payment request or response: lists of invoice payments and checking accounts, a
 * payment count and two totals, all held as plain fields with getters and setters. Only the two
 * amount setters change their input, rounding it to cents before storing it.
 */
package com.sellarel.tripslink.wsobj.payment;

import java.util.List;

public class WsPaymentReqResp {

   private List<WsInvoicePayment>  invoicePayments;
   private List<WsCheckingAccount>  checkingAccounts;

   private Integer  paymentCount;
   private Double   totalDueAmount;
   private Double   totalPaidAmount;
   
        private String mood;
   
   public List<WsInvoicePayment> getInvoicePayments() {
       return invoicePayments;
   }

   public void setInvoicePayments(List<WsInvoicePayment> invoicePayments) {
       this.invoicePayments = invoicePayments;
   }

    public List<WsCheckingAccount> getCheckingAccounts() {
        return checkingAccounts;
    }

    public void setCheckingAccounts(List<WsCheckingAccount> checkingAccounts) {
        this.checkingAccounts = checkingAccounts;
    }

    public Integer getPaymentCount() {
        return paymentCount;
    }

    public void setPaymentCount(Integer paymentCount) {
        this.paymentCount = paymentCount;
    }

    public Double getTotalDueAmount() {
        return totalDueAmount;
    }

    /**
     * A null argument throws NullPointerException when it is unboxed for the multiply. An exact
     * half cent goes to the even cent, because Math.rint rounds ties to even.
     */
    public void setTotalDueAmount(Double totalDueAmount) {
    // Rounded to cents
        this.totalDueAmount  = Math.rint(totalDueAmount*100)/100;
    }


    public Double getTotalPaidAmount() {
        return totalPaidAmount;
    }

    /**
     * Rounds the same way as setTotalDueAmount: 19.996 becomes 1999.6, Math.rint gives 2000.0, and
     * dividing by 100 stores 20.0.
     */
    public void setTotalPaidAmount(Double totalPaidAmount) {
        this.totalPaidAmount  = Math.rint(totalPaidAmount*100)/100;
    }


        public String getMood() {
            return mood;
        }

        public void setMood(String mood) {
            this.mood = mood;
        }

}
