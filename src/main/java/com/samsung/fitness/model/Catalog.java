package com.samsung.fitness.model;

public final class Catalog {
    private int id;
    private String name;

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
}
