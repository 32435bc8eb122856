package com.samsung.fitness.model;

public final class Plan {
    private String name;
    private int duration;
    private int catalogId;
    private int planId;

    /**
     * @param pName the name to set
     */
    public final void setName(final String pName) {
        this.name = pName;
    }

    /**
     * @return the name
     */
    public final String getName() {
        return name;
    }

    /**
     * @param pDuration the duration to set
     */
    public final void setDuration(final int pDuration) {
        this.duration = pDuration;
    }

    /**
     * @return the duration
     */
    public final int getDuration() {
        return duration;
    }

    /**
     * @param pCatalogId the catalogId to set
     */
    public final void setCatalogId(final int pCatalogId) {
        this.catalogId = pCatalogId;
    }

    /**
     * @return the catalogId
     */
    public final int getCatalogId() {
        return catalogId;
    }

    /**
     * @return the planId
     */
    public final int getPlanId() {
        return planId;
    }

    /**
     * @param pPlanId the planId to set
     */
    public final void setPlanId(final int pPlanId) {
        this.planId = pPlanId;
    }
}
