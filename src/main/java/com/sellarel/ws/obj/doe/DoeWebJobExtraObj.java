/*
 * Holds extra data for a web job: a companion list, a trip voucher list with its date, a
 * pickup/drop-off code, a block message and booker details. The list fields are created lazily.
 * addCompanion and addBooker create their list on first use, and the setters may replace a list
 * wholesale. addCompanion filters what it accepts, while addBooker appends anything.
 * hideVouchNumbers changes the stored vouchers in place rather than copying them.
 */
package com.sellarel.ws.obj.doe;

import com.sellarel.StringUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class DoeWebJobExtraObj {
    private List<DoeCompanionObj> companions;
    private List<DoeTripVoucherObj> vouchArr;
    private LocalDate vouchForDt;
    private String schoolPuDoCd;
    private String bookBlockMsg;
    private Integer bookerCustId;
    private List<DoeWebJobBookerObj> bookers;

    public List<DoeCompanionObj> getCompanions() {
        return companions;
    }

    public void setCompanions(List<DoeCompanionObj> companions) {
        this.companions = companions;
    }

    public List<DoeTripVoucherObj> getVouchArr() {
        return vouchArr;
    }

    public void setVouchArr(List<DoeTripVoucherObj> vouchArr) {
        this.vouchArr = vouchArr;
    }
    
    public LocalDate getVouchForDt() {
        return vouchForDt;
    }

    public void setVouchForDt(LocalDate vouchForDt) {
        this.vouchForDt = vouchForDt;
    }

    /**
     * Appends at the end of the list by delegating with onTop set to false.
     */
    public void addCompanion(DoeCompanionObj comp){
        this.addCompanion(comp, false);
    }
    
    /**
     * Inserts at index 0 when onTop is true, otherwise at the end. A null companion, a blank first
     * or last name, or a name already in the list is silently ignored and leaves the list
     * unchanged.
     */
    public void addCompanion(DoeCompanionObj comp, boolean onTop){
        if(comp == null)
            return;
        
        // Both names are checked here, so the equalsIgnoreCase calls below can dereference them
        // without a null check.
        if(StringUtils.isBlankString(comp.getFirstName()) || StringUtils.isBlankString(comp.getLastName())){
            return;
        }
        
        if (this.companions == null){
            this.companions = new ArrayList<DoeCompanionObj>();
        }
        
        // The duplicate check compares first and last name case-insensitively. For example,
        // "ann"/"LEE" matches an existing "Ann"/"Lee", so the new companion is dropped, even when
        // onTop asks for it to go first.
        for(DoeCompanionObj arrComp : this.companions){
            if(comp.getFirstName().equalsIgnoreCase(arrComp.getFirstName()) && comp.getLastName().equalsIgnoreCase(arrComp.getLastName())){
                return;
            }
        }
        
        if(onTop){
            this.companions.add(0, comp);
        }
        else {
            this.companions.add(comp);
        }
    }
    
    /**
     * Clears the number on every voucher in the stored list, so callers of getVouchArr see the
     * nulls afterward. A null list is a no-op.
     */
    public void hideVouchNumbers(){
        List<DoeTripVoucherObj> arr = this.vouchArr;
        if(arr == null)
            return;
        
        for(DoeTripVoucherObj curObj: arr){
            curObj.setVouchNum(null);
        }
    }

    public String getSchoolPuDoCd() {
        return schoolPuDoCd;
    }

    public void setSchoolPuDoCd(String schoolPuDoCd) {
        this.schoolPuDoCd = schoolPuDoCd;
    }

    public String getBookBlockMsg() {
        return bookBlockMsg;
    }

    public void setBookBlockMsg(String bookBlockMsg) {
        this.bookBlockMsg = bookBlockMsg;
    }

    public Integer getBookerCustId() {
        return bookerCustId;
    }

    public void setBookerCustId(Integer bookerCustId) {
        this.bookerCustId = bookerCustId;
    }

    public List<DoeWebJobBookerObj> getBookers() {
        return bookers;
    }

    public void setBookers(List<DoeWebJobBookerObj> bookers) {
        this.bookers = bookers;
    }

    /**
     * Creates the list on the first call, then appends b as given, with no null or duplicate
     * filtering.
     */
    public void addBooker(DoeWebJobBookerObj b){
        if(this.bookers == null){
            this.bookers = new ArrayList<>();
        }
        
        this.bookers.add(b);
    }


}
