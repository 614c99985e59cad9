/*
 * Describes one account a client can charge to: company and display ids, names, employee id, the
 * default mark and the payment kinds it allows. It also holds wheelchair and capacity limits,
 * restricted car classes, its input requirements and the misc charges it may use. Ws_Payments and
 * the account lookup results carry lists of it. Each Ws_AcctReq in reqs is one input the account
 * asks for.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import java.util.List;

public class Ws_MobileAccount extends Ws_Base {
    private String compId;
    private String accountDispId;
    private String acctName;
    private String fullCompanyName;
    private String employeeId;
    /**
     * Exposed as isDefault/setDefault, so bean introspection names this property default, while
     * Ws_Payment names its own isDefault.
     */
    private boolean isDefault;
    /**
     * These kind flags are independent booleans that all default to false. Nothing here requires
     * exactly one of them to be true, so an account can report several kinds at once.
     */
    private boolean chargeAccount;
    private boolean cvAccount;
    private boolean pvAccount;
    private boolean ccAccount;
    private boolean cashAccount;
    /**
     * Per-account counterpart of the ccInCar flag on Ws_Payments; the two are set separately.
     */
    private boolean ccInCar;
    private boolean allowWheelChair;
    /**
     * Boxed, so null means no limit was supplied, which is distinct from a limit of 0.
     */
    private Integer maxPcas;
    private Integer maxCompanions;
    /**
     * Lists are stored and returned by reference, so a caller's later changes show through this
     * object. Each list stays null until set.
     */
    private List<String> restrictedCarClasses;
    /**
     * Ws_AcctReq entries are cloneable, but copying the list alone still shares the entries.
     */
    private List<Ws_AcctReq> reqs;
    private List<Ws_MiscChargeLkupItem> accessMiscCharge;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getAccountDispId() {
        return accountDispId;
    }

    public void setAccountDispId(String accountDispId) {
        this.accountDispId = accountDispId;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getFullCompanyName() {
        return fullCompanyName;
    }

    public void setFullCompanyName(String fullCompanyName) {
        this.fullCompanyName = fullCompanyName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public boolean isChargeAccount() {
        return chargeAccount;
    }

    public void setChargeAccount(boolean chargeAccount) {
        this.chargeAccount = chargeAccount;
    }

    public boolean isCvAccount() {
        return cvAccount;
    }

    public void setCvAccount(boolean cvAccount) {
        this.cvAccount = cvAccount;
    }

    public boolean isPvAccount() {
        return pvAccount;
    }

    public void setPvAccount(boolean pvAccount) {
        this.pvAccount = pvAccount;
    }

    public boolean isCcAccount() {
        return ccAccount;
    }

    public void setCcAccount(boolean ccAccount) {
        this.ccAccount = ccAccount;
    }

    public boolean isCashAccount() {
        return cashAccount;
    }

    public void setCashAccount(boolean cashAccount) {
        this.cashAccount = cashAccount;
    }

    public boolean isCcInCar() {
        return ccInCar;
    }

    public void setCcInCar(boolean ccInCar) {
        this.ccInCar = ccInCar;
    }

    public boolean isAllowWheelChair() {
        return allowWheelChair;
    }

    public void setAllowWheelChair(boolean allowWheelChair) {
        this.allowWheelChair = allowWheelChair;
    }

    public Integer getMaxPcas() {
        return maxPcas;
    }

    public void setMaxPcas(Integer maxPcas) {
        this.maxPcas = maxPcas;
    }

    public Integer getMaxCompanions() {
        return maxCompanions;
    }

    public void setMaxCompanions(Integer maxCompanions) {
        this.maxCompanions = maxCompanions;
    }

    public List<String> getRestrictedCarClasses() {
        return restrictedCarClasses;
    }

    public void setRestrictedCarClasses(List<String> restrictedCarClasses) {
        this.restrictedCarClasses = restrictedCarClasses;
    }

    public List<Ws_AcctReq> getReqs() {
        return reqs;
    }

    public void setReqs(List<Ws_AcctReq> reqs) {
        this.reqs = reqs;
    }

    public List<Ws_MiscChargeLkupItem> getAccessMiscCharge() {
        return accessMiscCharge;
    }

    public void setAccessMiscCharge(List<Ws_MiscChargeLkupItem> accessMiscCharge) {
        this.accessMiscCharge = accessMiscCharge;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
