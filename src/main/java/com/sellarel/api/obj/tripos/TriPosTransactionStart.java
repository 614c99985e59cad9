package com.sellarel.api.obj.tripos;

/**
 * Response to starting a transaction. It carries only the reference number used to match the later
 * completion.
 */
public class TriPosTransactionStart {
    /**
     * {
     * "reference_number": "9999999a99a-9aa9-4de9-8a3a-aa9a9a99999a"
     * }
     */

    private String reference_number;                    //   Required Reference number assigned by the Payment API for the transaction

    /**
     * This value should match reference_number in the completion for the same transaction.
     */
    public String getReference_number() {
        return reference_number;
    }

    public void setReference_number(String reference_number) {
        this.reference_number = reference_number;
    }
}
