package com.samsung.fitness.model;

public final class Note {
    private int priority;
    private String title;
    private String summary;

    /**
     * @return the priority
     */
    public final int getPriority() {
        return priority;
    }

    /**
     * @param pPriority the priority to set
     */
    public final void setPriority(final int pPriority) {
        this.priority = pPriority;
    }

    /**
     * @param pTitle the title to set
     */
    public final void setTitle(final String pTitle) {
        this.title = pTitle;
    }

    /**
     * @return the title
     */
    public final String getTitle() {
        return title;
    }

    /**
     * @param pSummary the summary to set
     */
    public final void setSummary(final String pSummary) {
        this.summary = pSummary;
    }

    /**
     * @return the summary
     */
    public final String getSummary() {
        return summary;
    }
}
