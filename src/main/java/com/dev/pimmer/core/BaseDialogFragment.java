/*
 * A base class for bottom sheet dialog fragments. A subclass passes its layout resource id to the
 * constructor. onCreateView inflates that layout without attaching it to the container, and
 * onViewCreated then hands the inflated view to the subclass's initViews. View lookups and
 * listener setup therefore belong in initViews, which runs after inflation.
 */
package com.dev.pimmer.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    public final int layoutResId;

    public abstract void initViews(View view);

    public BaseDialogFragment(int i) {
        this.layoutResId = i;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(this.layoutResId, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        initViews(view);
    }
}
