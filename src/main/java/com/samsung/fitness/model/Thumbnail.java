package com.samsung.fitness.model;

public final class Thumbnail {
    private int width;
    private String label;
    private String url;
    private int height;

    /**
     * @return the label
     */
    public final String getLabel() {
        return label;
    }

    /**
     * @param pWidth the width to set
     */
    public final void setWidth(final int pWidth) {
        this.width = pWidth;
    }

    /**
     * @param pLabel the label to set
     */
    public final void setLabel(final String pLabel) {
        this.label = pLabel;
    }

    /**
     * @return the url
     */
    public final String getUrl() {
        return url;
    }

    /**
     * @param pHeight the height to set
     */
    public final void setHeight(final int pHeight) {
        this.height = pHeight;
    }

    /**
     * @param pUrl the url to set
     */
    public final void setUrl(final String pUrl) {
        this.url = pUrl;
    }
}
