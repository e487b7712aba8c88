/*
 * Binds the news page layout, whose LinearLayout root holds an EmptyFrameLayout, the flBack frame,
 * a SmartRefreshLayout with a ClassicsHeader, and a RecyclerView. inflate creates the view tree
 * and passes its root to bind. bind resolves the five children by id, then constructs the binding
 * or throws an exception naming the first child not found.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.ui.view.error.EmptyFrameLayout;
import com.selbedex.wenzhou.publicmanager.main.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPageNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyFrameLayout emptyLayout;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ClassicsHeader myClassHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    /**
     * Private, so the only way in is through bind, after all five lookups have succeeded.
     */
    private ActivityPageNewsBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyFrameLayout emptyLayout, @NonNull FrameLayout flBack,
            @NonNull ClassicsHeader myClassHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.flBack = flBack;
        this.myClassHeader = myClassHeader;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPageNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPageNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, not parent, which bind
        // needs. parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_page_news, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPageNewsBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        missingId: {
            // Checked first, so a layout missing both empty_layout and rv reports empty_layout.
            id = R.id.empty_layout;
            EmptyFrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.fl_back;
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.my_class_header;
            ClassicsHeader myClassHeader = ViewBindings.findChildViewById(rootView, id);
            if (myClassHeader == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // Unlike the login binding, no field here is the root itself; every field except
            // rootView comes from a lookup.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root cast runs only after all five lookups pass, and throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new ActivityPageNewsBinding((LinearLayout) rootView, emptyLayout, flBack,
                    myClassHeader, refreshLayout, rv);
        }
        // Converts the int id of the failed lookup to its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
