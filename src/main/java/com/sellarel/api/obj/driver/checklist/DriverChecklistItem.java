/*
 * Holds one checklist entry as a mutable bean: its id, the screen it belongs to, its title, its
 * sort position, its answer type and its validation rule. Each field can be set on its own, in any
 * order, with no checks.
 */
package com.sellarel.api.obj.driver.checklist;

public class DriverChecklistItem {

    private Integer id;
    private DriverChecklistScreenType screen;
    private String title;
    /**
     * Stored as given; nothing in this class orders items by it.
     */
    private Integer sortSeq;
    private DriverChecklistItemType type;
    private DriverChecklistItemValidateType validate;

    /**
     * Leaves every field null until the setters fill them in.
     */
    public DriverChecklistItem() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DriverChecklistItemType getType() {
        return type;
    }

    public void setType(DriverChecklistItemType type) {
        this.type = type;
    }

    public DriverChecklistItemValidateType getValidate() {
        return validate;
    }

    public void setValidate(DriverChecklistItemValidateType validate) {
        this.validate = validate;
    }

    public Integer getSortSeq() {
        return sortSeq;
    }

    public void setSortSeq(Integer sortSeq) {
        this.sortSeq = sortSeq;
    }

    public DriverChecklistScreenType getScreen() {
        return screen;
    }

    public void setScreen(DriverChecklistScreenType screen) {
        this.screen = screen;
    }
}
