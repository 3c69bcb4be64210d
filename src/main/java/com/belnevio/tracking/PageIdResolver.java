package com.belnevio.tracking;

/**
 * Lets the host application turn its own page ids into stable ones.
 */
public interface PageIdResolver {

    /**
     * Maps the given page id to a stable page id. Called on the main thread.
     *
     * @param pageId is an identifier of a page
     * @return a stable page id
     */
    public long getPageIdForMainThread(long pageId);

}
