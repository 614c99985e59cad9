/*
 * Carries the pagination figures for one page of filtered results. All six values are stored
 * exactly as given, and none is computed from the others, so the caller must keep them consistent.
 * For example, with rows numbered from 1, 45 rows at 20 per page gives 3 pages, and page 3 covers
 * rows 41 to 45.
 */
package com.sellarel.ws.obj.filter;

public class FilterPageInfo {
    private int totalRows;
    private int currentPage;
    private int pageCount;         // Total pages count
    private int pageFirstRowNum;  // First row number included in current page data
    private int pageLastRowNum;    // Last row number included in current page data
    /**
     * Zero and negative values are accepted here without any check.
     */
    private int rowsPerPage;

    public FilterPageInfo() {
    }

    /**
     * Assigns five fields directly and passes rowsPerPage through its setter. That setter only
     * stores the value, so the result is the same as a direct assignment.
     */
    public FilterPageInfo(int totalRows, int currentPage, int pageCount, int pageFirstRowNum, int pageLastRowNum, int rowsPerPage) {
        this.totalRows = totalRows;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.pageFirstRowNum = pageFirstRowNum;
        this.pageLastRowNum = pageLastRowNum;
        setRowsPerPage(rowsPerPage);
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public  void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageFirstRowNum() {
        return pageFirstRowNum;
    }

    public void setPageFirstRowNum(int pageFirstRowNum) {
        this.pageFirstRowNum = pageFirstRowNum;
    }

    public int getPageLastRowNum() {
        return pageLastRowNum;
    }

    public void setPageLastRowNum(int pageLastRowNum) {
        this.pageLastRowNum = pageLastRowNum;
    }

    public int getRowsPerPage() {
        return rowsPerPage;
    }

    public void setRowsPerPage(int rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
    }
}
