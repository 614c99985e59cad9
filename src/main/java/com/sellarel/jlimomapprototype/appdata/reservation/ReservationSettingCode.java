/*
 * Immutable description of one reservation setting: its code string, the paths of its normal and
 * selected icons, and its normal and selected background colours. The class does not override
 * equals or hashCode, so two instances with the same code compare unequal, and toString returns
 * the code alone.
 */
package com.sellarel.jlimomapprototype.appdata.reservation;

/**
 * Identifies a reservation setting and how it is drawn: its icons (normal and selected) and
 * background colours. Settings compare their codes by identity, so each code is one instance.
 */
public final class ReservationSettingCode {
    private final String code;
    private final String iconPath;
    private final String iconSelectedPath;
    /**
     * Colours are plain ints, stored exactly as passed.
     */
    private final int backgroundColor;
    private final int backgroundColorSelected;

    public ReservationSettingCode(String code, String iconPath, String iconSelectedPath, int backgroundColor, int backgroundColorSelected) {
        this.code = code;
        this.iconPath = iconPath;
        this.iconSelectedPath = iconSelectedPath;
        this.backgroundColor = backgroundColor;
        this.backgroundColorSelected = backgroundColorSelected;
    }

    public String getCode() {
        return code;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getIconSelectedPath() {
        return iconSelectedPath;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBackgroundColorSelected() {
        return backgroundColorSelected;
    }

    @Override
    public String toString() {
        return code;
    }
}
