/*
 * Result of a log save: an error text and a saved row count, both of which can be built up across
 * several partial saves.
 */
package com.sellarel.api.obj.creds.log;

import com.sellarel.StringUtils;

public class SaveToLogResp {
    private String error;
    private Integer savedRows;

    public SaveToLogResp() { }
    
    public SaveToLogResp(String error) {
        super();
        this.error = error;
    }

    public SaveToLogResp(int savedRows) {
        super();
        this.savedRows = savedRows;
    }

    public String getError() {
        return error;
    }
    public void setError(String error) {
        this.error = error;
    }

    public Integer getSavedRows() {
        return savedRows;
    }
    public void setSavedRows(Integer savedRows) {
        this.savedRows = savedRows;
    }

    public void appendError(String error) {
        if (StringUtils.isBlankString(error)) {
            return;
        }
        // Joins with "; ": appending "b" to "a" gives "a; b", and appending to a blank error
        // replaces it with "b".
        this.error = (StringUtils.isBlankString(this.error) ? "" : this.error + "; ") + error;
    }
    public void addToSavedRows(Integer savedRows) {
        if (savedRows == null ) {
            return;
        }
        // A null total counts as 0, so adding 3 then 2 gives 5.
        this.savedRows = (this.savedRows == null ? 0 : this.savedRows) + savedRows;
    }
    
    
}
