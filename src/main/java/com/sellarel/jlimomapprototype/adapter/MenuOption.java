package com.sellarel.jlimomapprototype.adapter;

/**
 * One entry of a menu: an id, text, an optional separator, and an image given either as a resource
 * id or a file name.
 */
public class MenuOption {

    private String text;
    private final int id, imageId;
    private final String imageFileName;
    private final boolean showMenuSeparatorView;

    /**
     * Constructor.
     *
     * @param id           The option id.
     * @param text         The option text.
     * @param imageId      The option image id.
     */
    public MenuOption(int id, String text, int imageId, boolean showMenuSeparatorView) {
        // Constructor for options with a resource image; the file name stays null.
        this.id = id;
        this.text = text;
        this.imageId = imageId;
        this.imageFileName = null;
        this.showMenuSeparatorView = showMenuSeparatorView;

    }

    /**
     * Constructor for options with a file image; the image id is set to -1 so the resource-id
     * branch is skipped.
     */
    public MenuOption(int id, String text, String imageFileName, boolean showMenuSeparatorView) {
        this.id = id;
        this.text = text;
        this.imageId = -1;
        this.imageFileName = imageFileName;
        this.showMenuSeparatorView = showMenuSeparatorView;
    }

    /**
     * @return The option text.
     */
    public String getOptionText() {
        return text;
    }

    /**
     * @return The option image id.
     */
    public int getOptionImageId() {
        return imageId;
    }

    /**
     * @return The option id.
     */
    public int getId() {
        return id;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public boolean isShowMenuSeparatorView() {
        return showMenuSeparatorView;
    }

    /**
     * The text is the only field that can change after construction.
     */
    public void setMenuText(String menuText) {
        this.text = menuText;
    }
}
