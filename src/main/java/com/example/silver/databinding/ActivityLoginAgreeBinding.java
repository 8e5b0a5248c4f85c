/*
 * Wraps the activity_login_agree layout, giving typed access to its agree and cancel buttons, a
 * RelativeLayout named rl_bottom, the toolbar and a WebView. Callers reach it through inflate,
 * which builds the view tree and calls bind, or through bind on a tree they already have. bind
 * looks up each id in turn and either returns a binding with every field set or throws, so no
 * field is ever null.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

/**
 * A view binding class for the layout: 
 * R.layout.activity_login_agree
 */
@SuppressWarnings("unused")
public final class ActivityLoginAgreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final CommonToolbar toolBar;

    /**
     * This class only stores the WebView; it applies no settings and loads no content into it.
     */
    @NonNull
    public final WebView webview;

    /**
     * Private, so an instance comes only out of bind, once every lookup has succeeded.
     */
    private ActivityLoginAgreeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
            @NonNull Button btnCancel, @NonNull RelativeLayout rlBottom,
            @NonNull CommonToolbar toolBar, @NonNull WebView webview) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.rlBottom = rlBottom;
        this.toolBar = toolBar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityLoginAgreeBinding.inflate(inflater, null, false);
    }

    public static @NonNull ActivityLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; the view joins
        // the parent in the addView below, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_login_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityLoginAgreeBinding.bind(root);
    }

    public static @NonNull ActivityLoginAgreeBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // Lookups go btn_agree, btn_cancel, rl_bottom, toolBar, webview; when several are missing,
        // the first in this order is the one named.
        missingId: {
            id = R.id.btn_agree;
            Button btnAgree = rootView.findViewById(id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.toolBar;
            CommonToolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            return new ActivityLoginAgreeBinding((RelativeLayout) rootView, btnAgree, btnCancel,
                    rlBottom, toolBar, webview);
        }
        // Turns the failing id into its resource name for the exception text, such as
        // com.example.silver:id/webview when the WebView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
