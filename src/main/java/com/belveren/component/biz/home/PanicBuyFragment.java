/*
 * Builds a single centred TextView for one pager page and fills it with the session name passed to
 * newInstance.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the home flash-sale pager: it shows the name of its sale session.
 */
public class PanicBuyFragment extends Fragment {

    private static final String KEY_NAME = "name";

    public static Fragment newInstance(String name) {
        Bundle args = new Bundle();
        // The name travels in the arguments bundle, which the fragment manager restores when it
        // recreates the fragment, so the text survives a configuration change.
        args.putString(KEY_NAME, name);
        PanicBuyFragment fragment = new PanicBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView name = new TextView(inflater.getContext());
        name.setGravity(Gravity.CENTER);
        // Without arguments the page shows empty text.
        name.setText(getArguments() == null ? "" : getArguments().getString(KEY_NAME));
        return name;
    }
}
