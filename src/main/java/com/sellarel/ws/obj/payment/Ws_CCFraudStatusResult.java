/*
 * Extends Ws_Base with a card-blocking status: whether adding cards is blocked, attempts left
 * before a block, and a message that defaults to an empty string.
 */
package com.sellarel.ws.obj.payment;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_CCFraudStatusResult extends Ws_Base {
    private boolean isBlockedFromAddingCC = false;
    /**
     * Defaults to -1 with the no-argument constructor, a value set apart from zero or positive
     * counts.
     */
    private int attemptCountUntilBlock = -1;
    private  String ccBlockMsg = "";

    public Ws_CCFraudStatusResult() {
    }

    public Ws_CCFraudStatusResult(boolean isBlockedFromAddingCC, int attemptCountUntilBlock, String ccBlockMsg) {
        this.isBlockedFromAddingCC = isBlockedFromAddingCC;
        this.attemptCountUntilBlock = attemptCountUntilBlock;
        this.ccBlockMsg = ccBlockMsg;
    }

    public boolean isBlockedFromAddingCC() {
        return this.isBlockedFromAddingCC;
    }

    public void setBlockedFromAddingCC(boolean blockedFromAddingCC) {
        this.isBlockedFromAddingCC = blockedFromAddingCC;
    }

    /**
     * The accessors are named attemptsBeforeBlock, so bean-style mapping exposes the field under
     * that name rather than attemptCountUntilBlock.
     */
    public int getAttemptsBeforeBlock() {
        return this.attemptCountUntilBlock;
    }

    public void setAttemptsBeforeBlock(int attemptsBeforeBlock) {
        this.attemptCountUntilBlock = attemptsBeforeBlock;
    }

    public String getCcBlockMsg() {
        return this.ccBlockMsg;
    }

    public void setCcBlockMsg(String ccBlockMsg) {
        this.ccBlockMsg = ccBlockMsg;
    }
}
