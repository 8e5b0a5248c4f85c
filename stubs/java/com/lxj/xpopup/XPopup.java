// Stand-in for the XPopup library: the builder that hands a popup its callback.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private XPopupCallback callback;

        public Builder(Context context) {
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        /** This stand-in's popups cannot be dragged shut, so there is nothing to switch. */
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public BottomPopupView asCustom(BottomPopupView popupView) {
            popupView.setPopupCallback(callback);
            return popupView;
        }
    }
}
