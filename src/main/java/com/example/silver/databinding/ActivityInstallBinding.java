/*
 * Wraps the activity_install layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. The inflate overloads build that root and pass it to bind, which only
 * checks it for null and casts it.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

/**
 * A view binding class for the layout: 
 * R.layout.activity_install
 */
@SuppressWarnings("unused")
public final class ActivityInstallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityInstallBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityInstallBinding.inflate(inflater, null, false);
    }

    public static @NonNull ActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches the view; the addView below is the only
        // attachment, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_install, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityInstallBinding.bind(root);
    }

    public static @NonNull ActivityInstallBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only missing-view case and is reported under
        // the name rootView; a root that is not a ConstraintLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityInstallBinding((ConstraintLayout) rootView);
    }
}
