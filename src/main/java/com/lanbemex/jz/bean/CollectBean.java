/*
 * Holds a paged list request: channel, page and limit, plus a nested filter with a user id, an id
 * and a category. The filter is held by reference and stays null until set.
 */
package com.lanbemex.jz.bean;

/**
 * Request of a list filtered by searchParams.
 */
public class CollectBean {
    private int channelId;
    private int page;
    private int limit;
    private SearchParamsBean searchParams;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public SearchParamsBean getSearchParams() {
        return searchParams;
    }

    /**
     * Stores the caller's filter object itself, so later changes to that object show up in this
     * request.
     */
    public void setSearchParams(SearchParamsBean searchParams) {
        this.searchParams = searchParams;
    }

    /**
     * Filter values; the two ints read 0 and the category null when not set.
     */
    public static class SearchParamsBean {
        private int userId;
        private int id;
        private String category;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
