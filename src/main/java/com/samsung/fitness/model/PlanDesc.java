package com.samsung.fitness.model;

public final class PlanDesc {
    private int duration;
    private int groupNum;
    private int planId;

    /**
     * @return the groupNum
     */
    public final int getGroupNum() {
        return groupNum;
    }

    /**
     * @param pGroupNum the groupNum to set
     */
    public final void setGroupNum(final int pGroupNum) {
        this.groupNum = pGroupNum;
    }

    /**
     * @return the duration
     */
    public final int getDuration() {
        return duration;
    }

    /**
     * @param pDuration the duration to set
     */
    public final void setDuration(final int pDuration) {
        this.duration = pDuration;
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
