/*
 * Describes a user of the booking service: a DoeUserType, contact text, and the employee ids and
 * vouchers the user may book with. emplList maps employee id to customer id and vouchList holds
 * vouchers; addEmpl and addVouch create both lazily and skip blank or duplicate input. init builds
 * a user from one employee and a comma-separated voucher string. getMultiEmplStr and getCustIds
 * flatten the stored ids into comma-joined strings.
 */
package com.sellarel.ws.obj.doe;

import com.sellarel.StringUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

public class DoeUserInfo {
	
	public DoeUserInfo() {}
	
	
	public DoeUserInfo(DoeUserType userType, String cellOrEmail) {
		this.userType = userType;
		this.cellOrEmail = cellOrEmail;
	}
	
	public DoeUserInfo(DoeUserType userType) {
		this.userType = userType;
	}


	/**
	 * Registers the single employee, so a blank emplId or a custId of 0 leaves emplList null;
	 * "A1,B2" becomes DoeUserVoucher("A1") and DoeUserVoucher("B2").
	 */
	public static DoeUserInfo init(DoeUserType userType, int custId, String emplId, String sVouchNum) {
		DoeUserInfo info = new DoeUserInfo(userType);
		info.addEmpl(emplId, custId);
		String[] arr = sVouchNum == null ? "".split(",") : sVouchNum.split(",");
		for (String tmp : arr) {
			info.addVouch(new DoeUserVoucher(tmp));
		}
		return info;
	}

	
	

	private DoeUserType userType;
	private String cellOrEmail;
	
		
	public DoeUserType getUserType() {
		return userType;
	}

	public void setUserType(DoeUserType userType) {
		this.userType = userType;
	}

	public String getCellOrEmail() {
		return cellOrEmail;
	}

	public void setCellOrEmail(String cellOrEmail) {
		this.cellOrEmail = cellOrEmail;
	}

	private String bookFor; // comma-separated empl ids

	public String getBookFor() {
		return bookFor;
	}

	public void setBookFor(String bookFor) {
		this.bookFor = bookFor;
	}

	private String formattedCellNum;	
	
	public String getFormattedCellNum() {
		return formattedCellNum;
	}

	public void setFormattedCellNum(String formattedCellNum) {
		this.formattedCellNum = formattedCellNum;
	}

	private String cellNumEmplId;

	public String getCellNumEmplId() {
		// Returns the stored id only for user type CellNumEmplId, so a value set under any other
		// type reads as null.
		return userType != DoeUserType.CellNumEmplId ? null : cellNumEmplId;
	}

	public Integer getCellNumEmplCustId() {
		// Returns null when the type differs, when nothing is stored, or when the id was never
		// added through addEmpl.
		if (userType == DoeUserType.CellNumEmplId && emplList != null && cellNumEmplId != null) {
			return emplList.get(cellNumEmplId);
		}
		return null;
	}

	public void setCellNumEmplId(String cellNumEmplId) {
		this.cellNumEmplId = cellNumEmplId;
	}

	public String getMultiEmplStr() {
		// When emplList exists, its keys are used as they are and cellNumEmplId, bookFor and
		// jobEmplId are ignored; only without it are ids gathered from those three into a new set.
		Set<String> list = this.emplList != null ? this.emplList.keySet() : new HashSet<>();
		if (this.emplList == null) {
			switch (userType) {
			case CellNumEmplId:
				if (!StringUtils.isBlankString(this.cellNumEmplId))
					list.add(this.cellNumEmplId);
				break;
			default:
				break;
			}
			String[] arr1 = bookFor == null ? "".split(",") : this.bookFor.split(",");		
			for (String id :  arr1) {
				list.add(id);
			}
			if (!StringUtils.isBlankString(this.jobEmplId)) {
				list.add(this.jobEmplId);
			}
		}
		String ret = "";
		for (String empl : list) {
			// Joins with commas in set iteration order, which need not match insertion order; with
			// no ids the result is an empty string.
			ret += (ret.isEmpty() ?  "" : ",") + empl;
		}		
		return ret;
	}
	
	
	
	private Hashtable<String, Integer> emplList;	
	private List<DoeUserVoucher> vouchList;
	
	public void addEmpl(String emplId, int custId) {
		// addEmpl("E1", 5) followed by addEmpl("E1", 9) leaves E1 mapped to 5, because a repeated
		// id keeps its first custId.
		if (StringUtils.isBlankString(emplId) || custId == 0)
			return;
		if (this.emplList == null) {
			this.emplList = new Hashtable<>();			
		}
		if (!this.emplList.containsKey(emplId) ) {
			this.emplList.put(emplId, custId);						
		}
	}
	public void addVouch(DoeUserVoucher userVouch) {
		// Ignored when the voucher is null or its number is blank; an existing entry with the same
		// number in any letter case also blocks the add.
		if (userVouch == null || StringUtils.isBlankString(userVouch.getVouchNum())) return;
		
		if (this.vouchList == null) {
			this.vouchList = new ArrayList<DoeUserVoucher>();
		}
		for (DoeUserVoucher vouch : this.vouchList) {
			if (vouch.getVouchNum().equalsIgnoreCase(userVouch.getVouchNum())) {
				return;
			}
		}		
		this.vouchList.add(userVouch);						
	}


	public Hashtable<String, Integer> getEmplList() {
		return emplList;
	}

	public void setEmplList(Hashtable<String, Integer> emplList) {
		this.emplList = emplList;
	}

	private String jobEmplId;
	public String getJobEmplId() {
		return jobEmplId;
	}

	public void setJobEmplId(String jobEmplId) {
		this.jobEmplId = jobEmplId;
	}
	

	public boolean isVoucherValidForDay(DoeUserVoucher userVouch, LocalDate dt) { 		
		// An inactive voucher fails before the date is read, and a null date accepts any active
		// voucher; both bounds are inclusive, so a voucher starting and ending on the same day
		// accepts that day.
		if (!userVouch.isActive()) return false;  
		if (dt == null) return true;
		return !(userVouch.getStartDt() != null && userVouch.getStartDt().isAfter(dt)) &&
				!(userVouch.getEndDt() != null && userVouch.getEndDt().isBefore(dt));
	}


	private DoeCompanionObj curUserAsCompanion;


	public DoeCompanionObj getCurUserAsCompanion() {
		return curUserAsCompanion;
	}

	public void setCurUserAsCompanion(DoeCompanionObj curUserAsCompanion) {
		this.curUserAsCompanion = curUserAsCompanion;
	}


	
	public String getCustIds() {
		String ret = "";
		
		if (this.emplList != null) {
			// Each customer id is unboxed and joined in the table's value order; two employees
			// with the same custId make it appear twice.
			for (int id : this.emplList.values()) {
				ret += (ret.isEmpty() ?  "" : ",") + id;
			}		
		}
		return ret;
	}


	private Integer bookerCustId;
	public Integer getBookerCustId() {
		return bookerCustId;
	}

	public void setBookerCustId(Integer bookerCustId) {
		this.bookerCustId = bookerCustId;
	}
	
	public List<DoeUserVoucher> getVouchList() {
		return vouchList;
	}

	public void setVouchList(List<DoeUserVoucher> vouchList) {
		this.vouchList = vouchList;
	}
	
	public boolean containsVoucher(String vouchNum) {
		// Ignores case, so "sr1" finds "SR1"; returns false when no vouchers have been added.
		if (vouchList == null) {
			return false;
		}
		for (DoeUserVoucher voucher : vouchList) {
			if (voucher.getVouchNum().equalsIgnoreCase(vouchNum)) {
				return true;
			}
		}
		return false;
	}

}
