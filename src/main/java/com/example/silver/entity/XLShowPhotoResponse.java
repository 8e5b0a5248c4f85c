/*
 * Carries an image url and an isShowSlim flag. The only constructor requires both, so an instance
 * cannot be created without supplying them.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

public class XLShowPhotoResponse extends BaseResponse {

    private String url;

    private boolean isShowSlim;

    /**
     * Calls BaseResponse's no-argument constructor implicitly before setting both fields.
     */
    public XLShowPhotoResponse(String url, boolean isShowSlim) {
        this.url = url;
        this.isShowSlim = isShowSlim;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowSlim() {
        return isShowSlim;
    }

    /**
     * The setter is named setShowSlim rather than setIsShowSlim, so it pairs with the isShowSlim
     * getter under JavaBean naming.
     */
    public void setShowSlim(boolean showSlim) {
        isShowSlim = showSlim;
    }
}
