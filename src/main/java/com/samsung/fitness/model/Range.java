package com.samsung.fitness.model;

/**
 *范围
 */
public final class Range {
    private int minValue;
    private int maxValue;
    private int step;

    /**
     * @return the maxValue
     */
    public final int getMaxValue() {
        return maxValue;
    }

    /**
     * @param pMaxValue the maxValue to set
     */
    public final void setMaxValue(final int pMaxValue) {
        this.maxValue = pMaxValue;
    }

    /**
     * @return the minValue
     */
    public final int getMinValue() {
        return minValue;
    }

    /**
     * @param pMinValue the minValue to set
     */
    public final void setMinValue(final int pMinValue) {
        this.minValue = pMinValue;
    }

    /**
     * @return the step
     */
    public final int getStep() {
        return step;
    }

    /**
     * @param pStep the step to set
     */
    public final void setStep(final int pStep) {
        this.step = pStep;
    }
}
