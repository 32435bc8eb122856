package com.samsung.fitness.model;

public final class UpdateInfo {
    private String version;
    private String description;
    private String apkUrl;
    private String adUrl;
    private String ad;

    /**
     *
     * @return the ad
     */
    public final String getAd() {
        return ad;
    }

    /**
     *
     * @param pAd the ad to set
     */
    public final void setAd(final String pAd) {
        this.ad = pAd;
    }

    /**
     *
     * @return the adurl
     */
    public final String getAdUrl() {
        return adUrl;
    }

    /**
     *
     * @param pAdUrl the adUrl to set
     */
    public final void setAdUrl(final String pAdUrl) {
        this.adUrl = pAdUrl;
    }

    /**
     *
     * @return the version
     */
    public final String getVersion() {
        return version;
    }

    /**
     *
     * @param pVersion the version to set
     */
    public final void setVersion(final String pVersion) {
        this.version = pVersion;
    }

    /**
     *
     * @return the description
     */
    public final String getDescription() {
        return description;
    }

    /**
     *
     * @param pDescription the description to set
     */
    public final void setDescription(final String pDescription) {
        this.description = pDescription;
    }

    /**
     *
     * @return the apkUrl
     */
    public final String getApkUrl() {
        return apkUrl;
    }

    /**
     *
     * @param pApkUrl the apkUrl to set
     */
    public final void setApkUrl(final String pApkUrl) {
        this.apkUrl = pApkUrl;
    }
}
