/*
 * onCreateDialog builds a full-width panel pinned to the bottom. A text label cycles the style,
 * and five seek bars are wired by bind, each with a Setter that writes into one field of the
 * shared mBeautyParams. Every style tap or bar movement writes first and then calls the hook, so
 * an override always sees the updated object. mBeautyParams lives as long as the fragment, so a
 * rebuilt dialog starts from the last values rather than the defaults. TCBeautyControl overrides
 * the hook to push each change into an MLVBLiveRoom.
 */
package com.cg.tvlive.beauty;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cg.tvlive.R;

/**
 * Beauty panel at the bottom of the live screen: the style (smooth, natural, hazy) and the levels
 * 0 to 9 of smoothing, whitening, ruddiness, big eyes and face slimming. Every change updates the
 * params and is reported through onBeautyParamsChange.
 */
public class TCBeautyDialogFragment extends DialogFragment {

    /** The beauty settings; levels run 0 to 9. */
    public static class BeautyParams {
        /** 0 smooth, 1 natural, 2 hazy. */
        public int mBeautyStyle = 0;
        /**
         * Starting levels 5, 3, 2, 0 and 0 are what the bars show the first time the dialog is
         * built.
         */
        public int mBeautyProgress = 5;
        public int mWhiteProgress = 3;
        public int mRuddyProgress = 2;
        public int mBigEyeProgress = 0;
        public int mFaceLiftProgress = 0;
    }

    /**
     * Indexed directly by mBeautyStyle, so that field must stay within 0 to STYLES.length - 1.
     */
    private static final String[] STYLES = {"光滑", "自然", "朦胧"};

    /**
     * A single instance is shared by every listener and passed to the hook. getParams returns this
     * same object, so holders see later changes too.
     */
    protected final BeautyParams mBeautyParams = new BeautyParams();

    public BeautyParams getParams() {
        return mBeautyParams;
    }

    /** Called after each change of the params. */
    protected void onBeautyParamsChange(BeautyParams params) {
    }

    /**
     * Reads the current params when it builds the views, so each opening reflects the values left
     * by the previous one.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyBaseDialogInLiveStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_beauty, null, false);
        dialog.setContentView(view);
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the panel span the
        // screen edge to edge, only as tall as its content.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView style = view.findViewById(R.id.tv_beauty_style);
        // Shows the current style, not always the first one.
        style.setText(STYLES[mBeautyParams.mBeautyStyle]);
        style.setOnClickListener(v -> {
            // Wraps around: for example, style 2 gives (2 + 1) % 3 = 0, so the last style returns
            // to the first.
            mBeautyParams.mBeautyStyle = (mBeautyParams.mBeautyStyle + 1) % STYLES.length;
            style.setText(STYLES[mBeautyParams.mBeautyStyle]);
            onBeautyParamsChange(mBeautyParams);
        });
        // Each call passes the field's current value and a lambda that writes a new value back to
        // that same field.
        bind(view, R.id.sb_beauty_level, mBeautyParams.mBeautyProgress, p -> mBeautyParams.mBeautyProgress = p);
        bind(view, R.id.sb_white_level, mBeautyParams.mWhiteProgress, p -> mBeautyParams.mWhiteProgress = p);
        bind(view, R.id.sb_ruddy_level, mBeautyParams.mRuddyProgress, p -> mBeautyParams.mRuddyProgress = p);
        bind(view, R.id.sb_big_eye_level, mBeautyParams.mBigEyeProgress, p -> mBeautyParams.mBigEyeProgress = p);
        bind(view, R.id.sb_face_lift_level, mBeautyParams.mFaceLiftProgress, p -> mBeautyParams.mFaceLiftProgress = p);
        return dialog;
    }

    /**
     * Lets one bind routine serve all five level fields.
     */
    private interface Setter {
        void set(int progress);
    }

    private void bind(View root, int id, int value, Setter setter) {
        SeekBar bar = root.findViewById(id);
        // A maximum of 9 gives ten steps, 0 to 9, matching the level range.
        bar.setMax(9);
        // Set before the listener is attached, so the starting value does not fire
        // onBeautyParamsChange.
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic changes report too, and a single drag may
                // fire the hook many times.
                setter.set(progress);
                onBeautyParamsChange(mBeautyParams);
            }

            // Drag start and end need no handling, since every value is already reported from
            // onProgressChanged.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
