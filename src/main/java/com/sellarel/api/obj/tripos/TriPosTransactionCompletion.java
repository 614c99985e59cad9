package com.sellarel.api.obj.tripos;

/**
 * Result posted back when a transaction completes. Field names mirror the JSON keys in the sample
 * above.
 */
public class TriPosTransactionCompletion {

    /**
     * {
     "reference_number": "9999999a99a-9aa9-4de9-8a3a-aa9a9a99999a",
     "transaction_id": "999999999999999",
     "trans_type_code": "00",
     "amount": 1.00,
     "card_masked_number": "0000000000004111",
     "card_logo": "001",
     "card_expiration_month": "12",
     "card_expiration_year": "01",
     "approval_code": "Test",
     "express_response_code": 0,
     "express_response_message": null
     }
     **/

    private String reference_number;                    //   Required Reference number assigned by the Payment API for the transaction
    /**
     * transaction_id is kept as a String, so long processor IDs like the 15-digit sample keep
     * every digit.
     */
    private String transaction_id;                    //   Required Unique identifier assigned by the card processor

    /**
     * The code is two-character text such as "00", so compare it as a String and not as a number.
     */
    private String trans_type_code;                    //  Required 2-Digit Code for Transaction Type:
    //00   Sale
    //01   Auth
    //02   Refund

    private Double amount;                                 // Required Transaction Amount

    /**
     * Only the masked number is held. In the sample, 16 characters end in the last four digits,
     * 4111.
     */
    private String card_masked_number;                          //  Required Masked Card Number. Example: 41**********1111.

    /**
     * The logo is a three-character code like "001". Keep the leading zeros when comparing.
     */
    private String card_logo;                                   //   Required 3-digit code for card logo:
    //001  Visa
    //002  MasterCard
    //003  Discover
    //004  Amex

    private String card_expiration_month;                        //  Required 2-digit card expiration month. Example: 02
    /**
     * The year has two digits only. In the sample, month "12" and year "01" give an expiry of
     * 12/01.
     */
    private String card_expiration_year;                         //  Required 2-digit card expiration year. Example: 08

    private String approval_code;                     //  Required Unique approval code

    /**
     * Boxed Integer, so a missing code is null and must not be treated as 0, which means success.
     */
    private Integer express_response_code;            //  Required Numeric status/error Code
    // 0       Successful transaction
    // 5000    Invalid or missing data
    // 5004    Invalid value provided
    // 5009    Duplicate transaction ID
    // 5017    Duplicate card declined
    // 5028    Invalid transaction type
    // 5102    Decline

    private String express_response_message;                     //  Optional Response message: . Example:
    // Approved/Declined/Invalid Transaction ID

    public String getReference_number() {
        return reference_number;
    }

    public void setReference_number(String reference_number) {
        this.reference_number = reference_number;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getTrans_type_code() {
        return trans_type_code;
    }

    public void setTrans_type_code(String trans_type_code) {
        this.trans_type_code = trans_type_code;
    }

    /**
     * amount is a Double, so the sample value 1.00 arrives as 1.0 and cents are held in floating
     * point.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCard_masked_number() {
        return card_masked_number;
    }

    public void setCard_masked_number(String card_masked_number) {
        this.card_masked_number = card_masked_number;
    }

    public String getCard_logo() {
        return card_logo;
    }

    public void setCard_logo(String card_logo) {
        this.card_logo = card_logo;
    }

    public String getCard_expiration_month() {
        return card_expiration_month;
    }

    public void setCard_expiration_month(String card_expiration_month) {
        this.card_expiration_month = card_expiration_month;
    }

    public String getCard_expiration_year() {
        return card_expiration_year;
    }

    public void setCard_expiration_year(String card_expiration_year) {
        this.card_expiration_year = card_expiration_year;
    }

    public String getApproval_code() {
        return approval_code;
    }

    public void setApproval_code(String approval_code) {
        this.approval_code = approval_code;
    }

    /**
     * Unboxing this into an int when it is null throws a NullPointerException.
     */
    public Integer getExpress_response_code() {
        return express_response_code;
    }

    public void setExpress_response_code(Integer express_response_code) {
        this.express_response_code = express_response_code;
    }

    public String getExpress_response_message() {
        return express_response_message;
    }

    public void setExpress_response_message(String express_response_message) {
        this.express_response_message = express_response_message;
    }
}
