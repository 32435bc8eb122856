package com.samsung.fitness.model;

public final class Chapter {
    private String title;
    private int page;
    private int total;
    private int pageCount;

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
     * @param pPage the page to set
     */
    public final void setPage(final int pPage) {
        this.page = pPage;
    }

    /**
     * @return the page
     */
    public final int getPage() {
        return page;
    }

    /**
     * @param pTotal the total to set
     */
    public final void setTotal(final int pTotal) {
        this.total = pTotal;
    }

    /**
     * @return the total
     */
    public final int getTotal() {
        return total;
    }

    /**
     * @return the pageCount
     */
    public final int getPageCount() {
        return pageCount;
    }

    /**
     * @param pPageCount the pageCount to set
     */
    public final void setPageCount(final int pPageCount) {
        this.pageCount = pPageCount;
    }
}
