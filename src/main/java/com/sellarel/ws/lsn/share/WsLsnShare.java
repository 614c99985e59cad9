/*
 * Holds ten kinds of rule and affiliate records in plain lists, together with two timestamps. The
 * first lookup by id builds a map from the matching list, and later single-argument add calls keep
 * that map up to date. Each map is built at most once per instance, using double-checked locking
 * on this object behind a volatile field. An add call that passes isForReact true stores the
 * record only as an [id, record] pair in a separate list. The two-argument getters with isForReact
 * true search those pair lists one entry at a time instead of using the maps.
 */
package com.sellarel.ws.lsn.share;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class WsLsnShare {

  /**
   * Lists of share rules grouped by getToLsnId, each kept in the order its rules were added. It
   * stays null until initHtShareRule runs, and it is transient, so Java serialization leaves it
   * out and it is rebuilt from shareRules when next needed.
   */
  private transient volatile Map<Integer, List<WsLsnShareRule>> htShareRule ;  //key: toLsnId
  /**
   * Each single-record map holds one record per id, so a later record with the same id replaces
   * the earlier one in the map while both remain in the list.
   */
  private transient volatile Map<Integer, WsLsnShareGrp> htShareGrp ;         //key: shareGrpId
  private transient volatile Map<Integer, WsLsnExposeRule> htExposeRule ;     //key: id
  private transient volatile Map<Integer, WsLsnAcceptRule> htAcceptRule ;     //key: id
   
  /**
   * The driver, source and zone maps follow the same pattern, each keyed by that record's own rule
   * id.
   */
  private transient volatile Map<Integer, WsLsnDriverRule> htDriverRule ;        
  private transient volatile Map<Integer, WsLsnSourceRule> htSourceRule ;    
  private transient volatile Map<Integer, WsLsnZoneRule> htZoneRule ;    
  
  private transient volatile Map<Integer, WsLsnTimeRule> htTimeRule ;       
  /**
   * The key joins the two parts with a dash, so "A" and "7" give "A-7". getAffiliate builds the
   * same string, so both places must stay identical.
   */
  private transient volatile Map<String, WsLsnAffiliate> htAffiliate ;  //key: sysComp + "-" + compId

  /**
   * Lists of overrides grouped by getShareRuleId, each in the order the overrides were added.
   */
  private transient volatile Map<Integer, List<WsLsnExposeOvrrd>> htExposeOverride;  //key: shareRuleId
  
  
  /**
   * Both timestamps are only stored: they are set through the setters or copied by the copy
   * constructor, and no method here reads them for any decision.
   */
  private  LocalDateTime lastSyncDtm;
  private  LocalDateTime lastChangeDtm;
 
  
  /**
   * These lists are the source the lookup maps are built from. Each stays null until its first add
   * or set call.
   */
  private List<WsLsnAffiliate> affiliates;
  private List<WsLsnShareRule> shareRules;
  private List<WsLsnShareGrp> shareGroups;
  private List<WsLsnExposeRule> exposeRules;
  private List<WsLsnAcceptRule> acceptRules;
  private List<WsLsnDriverRule> driverRules;
  private List<WsLsnSourceRule> sourceRules;
  private List<WsLsnZoneRule> zoneRules;
  private List<WsLsnTimeRule> timeRules;
  private List<WsLsnExposeOvrrd> exposeOverrides;

  //used for json representation: each entry is [id, object]
  
  private List<List<Object>> affiliatesJs;
  /**
   * Pair lists filled only by the add methods with isForReact true. Records stored here never
   * reach the main lists or the lookup maps.
   */
  private List<List<Object>> shareRulesJs;
  private List<List<Object>> shareGrpsJs;
  private List<List<Object>> exposeRulesJs;
  private List<List<Object>> acceptRulesJs;
  private List<List<Object>> driverRulesJs;
  private List<List<Object>> sourceRulesJs;
  private List<List<Object>> zoneRulesJs;
  private List<List<Object>> timeRulesJs;
  private List<List<Object>> exposeOvrrdsJs;
 

  
  /**
   * Leaves every list and map null. Add calls create the lists, and lookups create the maps, empty
   * if nothing has been added.
   */
  public WsLsnShare () {}
  
/** Copies only the sync timestamps; all lists start empty and the lookup tables are initialized. **/
public WsLsnShare(WsLsnShare source) {
	
	// LocalDateTime is immutable, so sharing the same instances with the source needs no copy.
	this.lastSyncDtm = source.getLastSyncDtm();
    this.lastChangeDtm = source.getLastChangeDtm();
	
	// Only the main lists are created here. The pair lists stay null until a React add call
	// creates them.
	this.affiliates  = new ArrayList(); 
	this.shareRules  = new ArrayList(); 
	this.shareGroups  = new ArrayList(); 
    this.exposeRules  = new ArrayList(); 
    this.acceptRules  = new ArrayList(); 
    this.driverRules  = new ArrayList(); 
    this.sourceRules  = new ArrayList(); 
    this.zoneRules  = new ArrayList(); 
    this.timeRules  = new ArrayList(); 
    this.exposeOverrides  = new ArrayList();
    
    // The lists are still empty when these run, so every map starts as an empty Hashtable. Because
    // each map is then non-null, every later single-argument add also files its record in the map.
    this. initHtAffiliate();
    this. initHtShareRule();
    this.initHtShareGrp();
    this.initHtExposeRule();
    this. initHtAcceptRule();
    this. initHtDriverRule();
    this. initHtSourceRule();
    this. initHtZoneRule();
    this. initHtTimeRule();
    this. initHtExposeOvrrd();
}
	

	/**
	 * The affiliate goes into the list while htAffiliate is still null. The first getAffiliate
	 * call then builds the map from the list, and that map includes this affiliate.
	 */
	public WsLsnShare (WsLsnAffiliate affiliate) {
		this.addAffiliate (affiliate);
			
	}
	
public LocalDateTime getLastSyncDtm() {
	return lastSyncDtm==null? null: (lastSyncDtm );
}
public void setLastSyncDtm(LocalDateTime lastSyncDtm) {
	this.lastSyncDtm = lastSyncDtm;
}
public LocalDateTime getLastChangeDtm() {
	return lastChangeDtm==null? null: (lastChangeDtm );
}
public void setLastChangeDtm(LocalDateTime lastChangeDtm) {
	this.lastChangeDtm = lastChangeDtm;
}
public List<WsLsnAffiliate> getAffiliates() {
	return affiliates;
}
public void setAffiliates(List<WsLsnAffiliate> affiliates) {
	this.affiliates = affiliates;
}

/**
 * With isForReact true the affiliate is stored only as an [lsnId, affiliate] pair, so getAffiliate
 * will not find it. With false the call delegates to the single-argument form.
 */
public void addAffiliate (WsLsnAffiliate affiliate, boolean isForReact) {
	if (isForReact) {
		if (affiliatesJs == null) {
			affiliatesJs = new ArrayList();
			
		}
		// Index 0 holds the id and index 1 the record, matching the layout that the React getters
		// read.
		List aLis = new ArrayList();
		aLis.add(affiliate.getLsnId());
		aLis.add ( affiliate);
		affiliatesJs.add(aLis);
			
		} 	else {
			this.addAffiliate (affiliate);	
		}
	}


/**
 * A null affiliate is ignored. If the map has not been built yet, only the list is updated,
 * because initHtAffiliate will later read this entry from the list.
 */
public void addAffiliate (WsLsnAffiliate affiliate) {
	if (affiliate == null) return;
	
	if (affiliates == null) {
		affiliates = new ArrayList();		
	}
	affiliates.add(affiliate);
	
	if (htAffiliate != null) 
	   htAffiliate.put ( affiliate.getSysComp() + "-" + affiliate.getCompId() ,  affiliate);	
}

public List<WsLsnShareRule> getShareRules() {
	return shareRules;
}
public void setShareRules(List<WsLsnShareRule> shareRules) {
	this.shareRules = shareRules;
}
/**
 * This follows the same split as addAffiliate, but the pair is keyed by getShareRuleId rather than
 * by the target listing.
 */
public void addShareRule (WsLsnShareRule r, boolean isForReact) {
	if (isForReact) {
		if (shareRulesJs == null) {
			shareRulesJs = new ArrayList();
			
		}
		List aLis = new ArrayList();
		aLis.add(r.getShareRuleId());
		aLis.add ( r);
		shareRulesJs.add(aLis);
			
		} 	else {
			this.addShareRule (r);	
		}
}
/**
 * A null rule is ignored. The grouped map is updated only if it has already been built.
 */
public void addShareRule (WsLsnShareRule r) {
	if (r == null) return;
	
	if (shareRules == null) {
		shareRules = new ArrayList();		
	}
	shareRules.add(r);
	
	// For example, rules with toLsnId 5, 5 and 9 produce {5: [r1, r2], 9: [r3]}. A new rule for 5
	// is appended to the existing list, and a rule for a new id starts its own list.
	if (htShareRule != null) {
		Integer lsnId = r.getToLsnId(); 
		List<WsLsnShareRule> ruleList = htShareRule.get(lsnId);
		if (ruleList == null) {
			ruleList = new ArrayList();
			htShareRule.put(  lsnId,  ruleList);
		}
		ruleList.add(r);
	}
}
public List<WsLsnShareGrp> getShareGroups() {
	return shareGroups;
}
/**
 * Pairs are keyed by getShareGrpId, and getShareGroup with isForReact true scans exactly these
 * pairs.
 */
public void addShareGroup (WsLsnShareGrp g, boolean isForReact) {
	if (isForReact) {
		if (shareGrpsJs == null) {
			shareGrpsJs = new ArrayList();
			
		}
		List aLis = new ArrayList();
		aLis.add(g.getShareGrpId());
		aLis.add ( g);
		shareGrpsJs.add(aLis);
			
		} 	else {
			this.addShareGroup (g);	
		}
}
public void setShareGroups(List<WsLsnShareGrp> shareGroups) {
	this.shareGroups = shareGroups;
}
/**
 * A null group is ignored. If a group with the same id is already in the map, the new group
 * replaces it there, while the list keeps both.
 */
public void addShareGroup (WsLsnShareGrp g) {
	if (g == null) return;
	
	if (shareGroups == null) {
		shareGroups = new ArrayList();		
	}
	shareGroups.add(g);
	
	if (htShareGrp != null) 
	   htShareGrp.put(g.getShareGrpId(), g);	
}
public List<WsLsnExposeRule> getExposeRules() {
	return exposeRules;
}
public void setExposeRules(List<WsLsnExposeRule> exposeRules) {
	this.exposeRules = exposeRules;
}
/**
 * This stores an [exposeRuleId, rule] pair when isForReact is true, and otherwise delegates to the
 * single-argument form.
 */
public void addExposeRule (WsLsnExposeRule r, boolean isForReact) {
	if (isForReact) {
		if (exposeRulesJs == null) {
			exposeRulesJs = new ArrayList();
			
		}
		List aLis = new ArrayList();
		aLis.add(r.getExposeRuleId());
		aLis.add ( r);
		exposeRulesJs.add(aLis);
			
		} 	else {
			this.addExposeRule (r);	
		}
}
/**
 * A null rule is ignored. The map entry is replaced if another rule already has this id.
 */
public void addExposeRule (WsLsnExposeRule r) {
	if (r == null) return;
	
	if (exposeRules == null) {
		exposeRules = new ArrayList();		
	}
	exposeRules.add(r);
	
	if (htExposeRule != null) 
	   htExposeRule.put(r.getExposeRuleId(), r);	
}
public List<WsLsnAcceptRule> getAcceptRules() {
	return acceptRules;
}
public void setAcceptRules(List<WsLsnAcceptRule> acceptRules) {
	this.acceptRules = acceptRules;
}
/**
 * This stores an [acceptRuleId, rule] pair when isForReact is true, and otherwise delegates.
 */
public void addAcceptRule (WsLsnAcceptRule r, boolean isForReact) {
	if (isForReact) {
		if (acceptRulesJs == null) {
			acceptRulesJs = new ArrayList();
			
		}
		List aLis = new ArrayList();
		aLis.add(r.getAcceptRuleId());
		aLis.add ( r);
		acceptRulesJs.add(aLis);
			
		} 	else {
			this.addAcceptRule (r);	
		}
}
/**
 * A null rule is ignored, and the map is updated only once it has been built.
 */
public void addAcceptRule (WsLsnAcceptRule r) {
	if (r == null) return;
	
	if (acceptRules == null) {
		acceptRules = new ArrayList();		
	}
	acceptRules.add(r);
	
	if (htAcceptRule != null) 
	   htAcceptRule.put(r.getAcceptRuleId(), r);	
}


public List<WsLsnDriverRule> getDriverRules() {
	return driverRules;
}
public void setDriverRules(List<WsLsnDriverRule> driverRules) {
	this.driverRules = driverRules;
}
/**
 * Driver rule pairs are stored, but no getter in this class reads driverRulesJs other than its
 * plain getter.
 */
public void addDriverRule (WsLsnDriverRule r, boolean isForReact) {
	if (isForReact) {
		if (driverRulesJs == null) {
			driverRulesJs = new ArrayList();
			
		}
		List aLis = new ArrayList();
		aLis.add(r.getDriverRuleId());
		aLis.add ( r);
		driverRulesJs.add(aLis);
			
		} 	else {
			this.addDriverRule (r);	
		}
}
/**
 * A null rule is ignored. The map replaces any earlier rule that has the same driverRuleId.
 */
public void addDriverRule (WsLsnDriverRule r) {
	if (r == null) return;
	
	if (driverRules == null) {
		driverRules = new ArrayList();		
	}
	driverRules.add(r);
	
	if (htDriverRule != null) 
	   htDriverRule.put(r.getDriverRuleId(), r);	
}


public List<WsLsnSourceRule> getSourceRules() {
	return sourceRules;
}
public void setSourceRules(List<WsLsnSourceRule> sourceRules) {
	this.sourceRules = sourceRules;
}
/**
 * Source rule pairs are stored, but getSourceRule has no isForReact form to search them.
 */
public void addSourceRule (WsLsnSourceRule r, boolean isForReact) {
	if (isForReact) {
		if (sourceRulesJs == null) {
			sourceRulesJs = new ArrayList();
			
		}
		List aLis = new ArrayList();
		aLis.add(r.getSourceRuleId());
		aLis.add ( r);
		sourceRulesJs.add(aLis);
			
		} 	else {
			this.addSourceRule (r);	
		}
}
/**
 * A null rule is ignored, and the map is updated only once it has been built.
 */
public void addSourceRule (WsLsnSourceRule r) {
	if (r == null) return;
	
	if (sourceRules == null) {
		sourceRules = new ArrayList();		
	}
	sourceRules.add(r);
	
	if (htSourceRule != null) 
	   htSourceRule.put(r.getSourceRuleId(), r);	
}

public List<WsLsnZoneRule> getZoneRules() {
	return zoneRules;
}
public void setZoneRules(List<WsLsnZoneRule> zoneRules) {
	this.zoneRules = zoneRules;
}
/**
 * getZoneRule with isForReact true searches the pairs stored here.
 */
public void addZoneRule (WsLsnZoneRule r, boolean isForReact) {
	if (isForReact) {
		if (zoneRulesJs == null) {
			zoneRulesJs = new ArrayList();
			
		}
		List aLis = new ArrayList();
		aLis.add(r.getZoneRuleId());
		aLis.add ( r);
		zoneRulesJs.add(aLis);
			
		} 	else {
			this.addZoneRule (r);	
		}
}
/**
 * A null rule is ignored. The map entry is replaced if another rule already has this id.
 */
public void addZoneRule (WsLsnZoneRule r) {
	if (r == null) return;
	
	if (zoneRules == null) {
		zoneRules = new ArrayList();		
	}
	zoneRules.add(r);
	
	if (htZoneRule != null) 
	   htZoneRule.put(r.getZoneRuleId(), r);	
}

public List<WsLsnTimeRule> getTimeRules() {
	return timeRules;
}
public void setTimeRules(List<WsLsnTimeRule> timeRules) {
	this.timeRules = timeRules;
}
/**
 * getTimeRule with isForReact true searches the pairs stored here.
 */
public void addTimeRule (WsLsnTimeRule r, boolean isForReact) {
	if (isForReact) {
		if (timeRulesJs == null) {
			timeRulesJs = new ArrayList();
			
		}
		List aLis = new ArrayList();
		aLis.add(r.getTimeRuleId());
		aLis.add ( r);
		timeRulesJs.add(aLis);
			
		} 	else {
			this.addTimeRule (r);	
		}
}
/**
 * A null rule is ignored, and the map is updated only once it has been built.
 */
public void addTimeRule (WsLsnTimeRule r) {
	if (r == null) return;
	
	if (timeRules == null) {
		timeRules = new ArrayList();		
	}
	timeRules.add(r);
	
	if (htTimeRule != null) 
	   htTimeRule.put(r.getTimeRuleId(), r);	
}

public List<WsLsnExposeOvrrd> getExposeOverrides() {
	return exposeOverrides;
}
public void setExposeOverrides(List<WsLsnExposeOvrrd> exposeOverrides) {
	this.exposeOverrides = exposeOverrides;
}
/**
 * Pairs are keyed by the override's own getExposeOvrrdId, not by its share rule id.
 */
public void addExposeOverride (WsLsnExposeOvrrd r, boolean isForReact) {
	if (isForReact) {
		if (exposeOvrrdsJs == null) {
			exposeOvrrdsJs = new ArrayList();
			
		}
		List aLis = new ArrayList();
		aLis.add(r.getExposeOvrrdId());
		aLis.add ( r);
		exposeOvrrdsJs.add(aLis);
			
		} 	else {
			this.addExposeOverride (r);	
		}
}
/**
 * A null override is ignored. When the grouped map already exists, the override is appended under
 * getShareRuleId, in the same way as addShareRule.
 */
public void addExposeOverride (WsLsnExposeOvrrd r) {
	if (r == null) return;
	
	if (exposeOverrides == null) {
		exposeOverrides = new ArrayList();		
	}
	exposeOverrides.add(r);
	if (htExposeOverride != null) {
		Integer shareRuleId = r.getShareRuleId(); 
		List<WsLsnExposeOvrrd> ruleList = htExposeOverride.get(shareRuleId);
		if (ruleList == null) {
			ruleList = new ArrayList();
			htExposeOverride.put(  shareRuleId,  ruleList);
		}
		ruleList.add(r);
	}	
}

public List<List<Object>> getAffiliatesJs() {
	return affiliatesJs;
}
public void setAffiliatesJs(List<List<Object>> affiliatesJs) {
	this.affiliatesJs = affiliatesJs;
}
public List<List<Object>> getShareRulesJs() {
	return shareRulesJs;
}
public void setShareRulesJs(List<List<Object>> shareRulesJs) {
	this.shareRulesJs = shareRulesJs;
}
public List<List<Object>> getShareGrpsJs() {
	return shareGrpsJs;
}
public void setShareGrpsJs(List<List<Object>> shareGrpsJs) {
	this.shareGrpsJs = shareGrpsJs;
}
public List<List<Object>> getExposeRulesJs() {
	return exposeRulesJs;
}
public void setExposeRulesJs(List<List<Object>> exposeRulesJs) {
	this.exposeRulesJs = exposeRulesJs;
}
public List<List<Object>> getAcceptRulesJs() {
	return acceptRulesJs;
}
public void setAcceptRulesJs(List<List<Object>> acceptRulesJs) {
	this.acceptRulesJs = acceptRulesJs;
}

public List<List<Object>> getDriverRulesJs() {
	return driverRulesJs;
}
public void setDriverRulesJs(List<List<Object>> driverRulesJs) {
	this.driverRulesJs = driverRulesJs;
}

public List<List<Object>> getSourceRulesJs() {
	return sourceRulesJs;
}
public void setSourceRulesJs(List<List<Object>> sourceRulesJs) {
	this.sourceRulesJs = sourceRulesJs;
}

public List<List<Object>> getZoneRulesJs() {
	return zoneRulesJs;
}
public void setZoneRulesJs(List<List<Object>> zoneRulesJs) {
	this.zoneRulesJs = zoneRulesJs;
}

public List<List<Object>> getTimeRulesJs() {
	return timeRulesJs;
}
public void setTimeRulesJs(List<List<Object>> timeRulesJs) {
	this.timeRulesJs = timeRulesJs;
}

public List<List<Object>> getExposeOvrrdsJs() {
	return exposeOvrrdsJs;
}
public void setExposeOvrrdsJs(List<List<Object>> exposeOvrrdsJs) {
	this.exposeOvrrdsJs = exposeOvrrdsJs;
}

  /**
   * An empty or null part returns null before the map is touched. Otherwise the map is built if
   * needed and read with the same dash-joined key that addAffiliate uses.
   */
  public WsLsnAffiliate getAffiliate (String sysComp, String compId) {
	  
	  if (sysComp == null || sysComp.isEmpty() ) return null;
	  if (compId == null || compId.isEmpty() ) return null;
	  
	  initHtAffiliate();
	  return htAffiliate.get(sysComp + "-" + compId  );
  }
  /**
   * The first check runs without the lock, so a map that has already been built costs only a
   * volatile read. The second check, inside the lock, stops a thread that was waiting from
   * building the map again. The map is assigned only after it is filled, so other threads never
   * see it half built.
   */
  private void initHtAffiliate() {
	    if (htAffiliate != null) return;
	    
	    synchronized (this) {
	    	if (htAffiliate != null) return;
	    	Map<String, WsLsnAffiliate> ht = new Hashtable();	 
	    	// An absent list still yields an empty map, so later calls skip this work. Records
	    	// added afterwards reach the map through the add methods.
	    	if (affiliates == null) { htAffiliate = ht; return; }
	    		    	
	    	for (WsLsnAffiliate w: affiliates) {
	    		ht.put (w.getSysComp() + "-" + w.getCompId()  , w );
	    	}
	    	htAffiliate = ht;
     } // end synch
    
  }
  
/**
 * This finds the affiliate by sysComp and compId, then returns the share rules whose toLsnId
 * equals that affiliate's lsnId. It returns null when the affiliate is unknown or no rule targets
 * it. The returned list is the live list held in the map.
 */
public List<WsLsnShareRule> getAffiliateRules (String sysComp, String compId) {
	WsLsnAffiliate w = getAffiliate ( sysComp,  compId) ;
	
	if (w == null)  return null;

	initHtShareRule();
	return (List)htShareRule.get( w.getLsnId());
}

/**
 * This uses the same double-checked build as initHtAffiliate, but groups the rules into per-target
 * lists as addShareRule does.
 */
private void initHtShareRule () {
  if (htShareRule != null) return;
  
  synchronized (this) {
    	if (htShareRule != null) return;
    	Map<Integer, List<WsLsnShareRule>> ht = new Hashtable();	 
    	if (shareRules == null) { htShareRule = ht; return; }
    	
    	for (WsLsnShareRule w: shareRules) {
    		 Integer lsnId = w.getToLsnId(); 
   		   List<WsLsnShareRule> ruleList = ht.get(lsnId);
   		   if (ruleList == null) {
   			   ruleList = new ArrayList();
   			   ht.put(  lsnId,  ruleList);
   		    }

   		   ruleList.add(w);
    	}
    	htShareRule = ht;
  }
}



  /** for REACT **/
  public WsLsnShareGrp getShareGroup (Integer shareGrpId, boolean isForReact) {
	  
	  // A null id returns null on both the React and the map path.
	  if (shareGrpId == null ) return null;	  
	  
	  if (!isForReact) {
		  return getShareGroup (shareGrpId) ;
	  }
	  
	  // This is a linear scan in insertion order, and the first pair whose index 0 equals the id
	  // wins. shareGrpsJs must already have been created by addShareGroup with isForReact true.
	  for (List aLis: shareGrpsJs ) {
		  if ( shareGrpId.equals(aLis.get(0)) )  {
			  return (WsLsnShareGrp)aLis.get(1);
		  }
	  }
	  return null;
 }

   /**
    * The map is built from shareGroups on first use. The method returns null when no group has
    * this id.
    */
   public WsLsnShareGrp getShareGroup (Integer shareGrpId) {
	  
	  if (shareGrpId == null ) return null;
	  
	  initHtShareGrp();
	  return htShareGrp.get( shareGrpId );
}
/**
 * The last group in the list with a given id is the one kept in the map.
 */
private void initHtShareGrp() {
    if (htShareGrp != null) return;
    
    synchronized (this) {
    	if (htShareGrp != null) return;
    	Map<Integer, WsLsnShareGrp> ht = new Hashtable();	 
    	if (shareGroups == null) { htShareGrp = ht; return; }
    		    	
    	for (WsLsnShareGrp w: shareGroups) {
    		ht.put (w.getShareGrpId(),  w );
    	}
    	htShareGrp = ht;
 } // end synch
  
}

  /** for REACT **/
public WsLsnExposeRule getExposeRule(Integer exposeRuleId, boolean isForReact) {
	// A null id returns null on both paths.
	if (exposeRuleId == null ) return null;
	
	 if (!isForReact) {
		  return getExposeRule (exposeRuleId) ;
	  }
	 
	  // The scan compares with Integer.equals, so index 0 must hold an Integer of the same value.
	  // It relies on exposeRulesJs having been created by a React add.
	  for (List aLis: exposeRulesJs ) {
		  if ( exposeRuleId.equals(aLis.get(0)) )  {
			  return (WsLsnExposeRule)aLis.get(1);
		  }
	  }
	  
	return null;
}


/**
 * The map is built from exposeRules on first use. The method returns null for an unknown id.
 */
public WsLsnExposeRule getExposeRule (Integer exposeRuleId) {
	if (exposeRuleId == null ) return null;
	initHtExposeRule();
	return htExposeRule.get( exposeRuleId );
}

/**
 * This uses the same double-checked build, where a later rule with a repeated id overwrites the
 * earlier one.
 */
private void initHtExposeRule() {
    if (htExposeRule != null) return;
    
    synchronized (this) {
    	if (htExposeRule != null) return;
    	Map<Integer, WsLsnExposeRule> ht = new Hashtable();	 
    	if (exposeRules == null) { htExposeRule = ht; return; }
    	for (WsLsnExposeRule w: exposeRules) {
    		ht.put (w.getExposeRuleId(),  w );
    	}
    	htExposeRule = ht;
 } // end synch
  
    	
}


/**
 * This has the same two-path lookup as getExposeRule, here over acceptRulesJs.
 */
public WsLsnAcceptRule getAcceptRule(Integer acceptRuleId, boolean isForReact) {
	if (acceptRuleId == null ) return null;
	
	if (!isForReact) {
		  return getAcceptRule (acceptRuleId) ;
	  }
	 
	  for (List aLis: acceptRulesJs ) {
		  if ( acceptRuleId.equals(aLis.get(0)) )  {
			  return (WsLsnAcceptRule)aLis.get(1);
		  }
	  }
	return null;
}

/**
 * The map is built from acceptRules on first use. The method returns null for an unknown id.
 */
public WsLsnAcceptRule getAcceptRule(Integer acceptRuleId) {
	if (acceptRuleId == null ) return null;
	initHtAcceptRule();
	return htAcceptRule.get( acceptRuleId );
}

/**
 * This builds the accept rule map once under the lock on this object.
 */
private void initHtAcceptRule() {
    if (htAcceptRule != null) return;
    
    synchronized (this) {
    	if (htAcceptRule != null) return;
    	Map<Integer, WsLsnAcceptRule> ht = new Hashtable();	 
    	if (acceptRules == null) { htAcceptRule = ht; return; }
    	for (WsLsnAcceptRule w: acceptRules) {
    		ht.put (w.getAcceptRuleId(),  w );
    	}
    	htAcceptRule = ht;
 } // end synch
  
}
/**
 * This reads only the map built from driverRules, and has no React form.
 */
public WsLsnDriverRule getDriverRule(Integer driverRuleId) {
	if (driverRuleId == null ) return null;
	initHtDriverRule();
	return htDriverRule.get( driverRuleId );
}

/**
 * This builds the driver rule map once under the lock on this object.
 */
private void initHtDriverRule() {
    if (htDriverRule != null) return;
    
    synchronized (this) {
    	if (htDriverRule != null) return;
    	Map<Integer, WsLsnDriverRule> ht = new Hashtable();	 
    	if (driverRules == null) { htDriverRule = ht; return; }
    		    	
    	for (WsLsnDriverRule w: driverRules) {
    		ht.put (w.getDriverRuleId(),  w );
    	}
    	htDriverRule = ht;
 } // end synch
  
}


/**
 * This reads only the map built from sourceRules, and has no React form.
 */
public WsLsnSourceRule getSourceRule(Integer sourceRuleId) { 

	if (sourceRuleId == null ) return null;
	initHtSourceRule();
	return htSourceRule.get( sourceRuleId );
}

/**
 * This builds the source rule map once under the lock on this object.
 */
private void initHtSourceRule() {
    if (htSourceRule != null) return;
    
    synchronized (this) {
    	if (htSourceRule != null) return;
    	Map<Integer, WsLsnSourceRule> ht = new Hashtable();	 
    	if (sourceRules == null) { htSourceRule = ht; return; }
    	for (WsLsnSourceRule w: sourceRules) {
    		ht.put (w.getSourceRuleId(),  w );
    	}
    	htSourceRule = ht;
 } // end synch
  
}

/**
 * This has the same two-path lookup, where the React path scans zoneRulesJs and returns the first
 * matching pair.
 */
public WsLsnZoneRule getZoneRule(Integer zoneRuleId, boolean isForReact) {

	if (zoneRuleId == null ) return null;
	
	if (!isForReact) {
		  return getZoneRule (zoneRuleId) ;
	  }
	 
	  for (List aLis: zoneRulesJs ) {
		  if ( zoneRuleId.equals(aLis.get(0)) )  {
			  return (WsLsnZoneRule)aLis.get(1);
		  }
	  }
	return null;
}

/**
 * The map is built from zoneRules on first use. The method returns null for an unknown id.
 */
public WsLsnZoneRule getZoneRule(Integer zoneRuleId) {
	if (zoneRuleId == null ) return null;
	initHtZoneRule();
	return htZoneRule.get( zoneRuleId );
}

/**
 * This builds the zone rule map once under the lock on this object.
 */
private void initHtZoneRule() {
    if (htZoneRule != null) return;
    
    synchronized (this) {
    	if (htZoneRule != null) return;
    	Map<Integer, WsLsnZoneRule> ht = new Hashtable();	 
    	if (zoneRules == null) { htZoneRule = ht; return; }
    	for (WsLsnZoneRule w: zoneRules) {
    		ht.put (w.getZoneRuleId(),  w );
    	}
    	htZoneRule = ht;
 } // end synch
  
}

/**
 * This has the same two-path lookup, where the React path scans timeRulesJs and returns the first
 * matching pair.
 */
public WsLsnTimeRule getTimeRule(Integer timeRuleId, boolean isForReact) {
	if (timeRuleId == null ) return null;
	
	if (!isForReact) {
		  return getTimeRule (timeRuleId) ;
	  }
	 
	  for (List aLis: timeRulesJs ) {
		  if ( timeRuleId.equals(aLis.get(0)) )  {
			  return (WsLsnTimeRule)aLis.get(1);
		  }
	  }
	  return null;
}

/**
 * The map is built from timeRules on first use. The method returns null for an unknown id.
 */
public WsLsnTimeRule getTimeRule(Integer timeRuleId) {
	if (timeRuleId == null ) return null;
	initHtTimeRule();
	return htTimeRule.get( timeRuleId );
}

/**
 * This builds the time rule map once under the lock on this object.
 */
private void initHtTimeRule() {
    if (htTimeRule != null) return;
    
    synchronized (this) {
    	if (htTimeRule != null) return;
    	Map<Integer, WsLsnTimeRule> ht = new Hashtable();	 
    	if (timeRules == null) { htTimeRule = ht; return; }
    	for (WsLsnTimeRule w: timeRules) {
    		ht.put (w.getTimeRuleId(),  w );
    	}
    	htTimeRule = ht;
 } // end synch
  
}

/**
 * The int argument is boxed to an Integer key. The method returns the live list of overrides for
 * that share rule, or null when none exist.
 */
public List<WsLsnExposeOvrrd> getExposeOverrides (int shareRuleId) {
	initHtExposeOvrrd();
	return (List) htExposeOverride.get(shareRuleId);
}

/**
 * This groups the overrides by getShareRuleId in list order, so overrides for share rules 3, 3 and
 * 8 give {3: [o1, o2], 8: [o3]}.
 */
private void initHtExposeOvrrd() {
    if (htExposeOverride != null) return;
    
    synchronized (this) {
    	if (htExposeOverride != null) return;
    	Map<Integer, List<WsLsnExposeOvrrd>> ht = new Hashtable();	 
    	if (exposeOverrides == null) { htExposeOverride = ht; return; }
    	for (WsLsnExposeOvrrd w: exposeOverrides) {
    		
    		 Integer shareRuleId = w.getShareRuleId(); 
      		   List<WsLsnExposeOvrrd> ruleList = ht.get(shareRuleId);
      		   if (ruleList == null) {
      			   ruleList = new ArrayList();
      			   ht.put(  shareRuleId,  ruleList);
      		    }

      		   ruleList.add(w);
    	}
    	htExposeOverride = ht;
 } // end synch
  
}

}
