/*
 * Represents one node in a tree of layout containers for a document form. Each container holds an
 * ordered list of field strings and a list of child containers, so nesting containers builds the
 * layout. The add methods create their lists on first use, so both lists stay null until something
 * is added or set, and readers must handle null. The nested enum turns orientation text into a
 * constant without regard to case.
 */
package com.sellarel.tripslink.wsobj.docform;

import java.util.ArrayList;
import java.util.List;

public class WsDocContainer {
    /**
     * Marked transient, like sequence, so default Java serialization skips it and it reads 0 after
     * deserialization.
     */
    private transient int docContainerId;
    private String displayTitle;
    private String multiDoc;
    private WsDocContainer.ContainerOrientation orientation; // VERTICAL / HORIZONTAL
    private String rowRatio;

    private transient int sequence;
    /**
     * Holds plain strings rather than WsDocField objects; stays null until setDocFields or the
     * first addDocField call.
     */
    private List<String> docFields;
    private List<WsDocContainer> docContainers;



    public int getDocContainerId() {
        return docContainerId;
    }

    public void setDocContainerId(int docContainerId) {
        this.docContainerId = docContainerId;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getMultiDoc() {
        return multiDoc;
    }

    public void setMultiDoc(String multiDoc) {
        this.multiDoc = multiDoc;
    }

    public WsDocContainer.ContainerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(WsDocContainer.ContainerOrientation orientation) {
        this.orientation = orientation;
    }

    public String getRowRatio() {
        return rowRatio;
    }

    public void setRowRatio(String rowRatio) {
        this.rowRatio = rowRatio;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public List<String> getDocFields() {
        return docFields;
    }

    public void setDocFields(List<String> docFields) {
        this.docFields = docFields;
    }

    /**
     * Creates the list on the first add; nulls and duplicates are appended as given. After
     * setDocFields, the add goes into the caller's own list object.
     */
    public void addDocField(String docField) {
        if (docFields==null) {
            docFields = new ArrayList<>();
        }
        docFields.add(docField);
    }

    public List<WsDocContainer> getDocContainers() {
        return docContainers;
    }

    public void setDocContainers(List<WsDocContainer> docContainers) {
        this.docContainers = docContainers;
    }
    /**
     * Works like addDocField. A container may be added to itself or twice, because nothing checks
     * for cycles or repeats.
     */
    public void addDocContainer(WsDocContainer docContainer) {
        if (docContainers==null) {
            docContainers = new ArrayList<>();
        }
        docContainers.add(docContainer);
    }

    public enum ContainerOrientation {
        VERTICAL,
        HORIZONTAL;

        /**
         * Compares names ignoring case, so "horizontal" and "Horizontal" both give HORIZONTAL.
         * Null, blank or unknown text gives null rather than the exception Enum.valueOf throws, so
         * callers must check the result.
         */
        public static ContainerOrientation parse(String input) {
            if (input == null) return null;
            for (ContainerOrientation value : ContainerOrientation.values()) {
                if (value.name().equalsIgnoreCase(input)) {
                    return value;
                }
            }
            return null;
        }

    }
}
