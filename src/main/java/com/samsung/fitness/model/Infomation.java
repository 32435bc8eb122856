package com.samsung.fitness.model;

public final class Infomation {
    private int id;
    private String name;
    private String content;

    /**
     * @return the id
     */
    public final int getId() {
        return id;
    }

    /**
     * @param pId the id to set
     */
    public final void setId(final int pId) {
        this.id = pId;
    }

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
     * @param pContent the content to set
     */
    public final void setContent(final String pContent) {
        this.content = pContent;
    }

    /**
     * @return the content
     */
    public final String getContent() {
        return content;
    }
}
