// Stand-in for the XPopup library: the stages of a popup's life that the app listens to.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    /** Once, after the popup's layout is made and onCreate has run. */
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    /** True when the back press was handled here; false lets the popup close. */
    boolean onBackPressed();
}
