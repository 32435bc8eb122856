package com.samsung.fitness.model;

public final class Instruction {
    private int planId;
    private String description;
    private String video;
    private int id;

    /**
     * @return the description
     */
    public final String getDescription() {
        return description;
    }

    /**
     * @param pPlanId the planId to set
     */
    public final void setPlanId(final int pPlanId) {
        this.planId = pPlanId;
    }

    /**
     * @param pDescription the description to set
     */
    public final void setDescription(final String pDescription) {
        this.description = pDescription;
    }

    /**
     * @return the video
     */
    public final String getVideo() {
        return video;
    }

    /**
     * @param pId the id to set
     */
    public final void setId(final int pId) {
        this.id = pId;
    }

    /**
     * @param pVideo the video to set
     */
    public final void setVideo(final String pVideo) {
        this.video = pVideo;
    }
}
