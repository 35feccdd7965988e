/*
 * Builder state (content view, width, height, gravity, cancelable) is copied into the dialog only
 * on the first getDialog call. After that, setContentView, setWidth, setHeight and setGravity no
 * longer reach the existing dialog. setCancelable is the exception and also updates it. isShowing
 * and dismiss do nothing before the dialog exists.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cg.tvlive.R;

/**
 * Dialog of the live screens, made through a Builder: the Builder inflates its content view when
 * it is constructed (so its views can be filled before and while the dialog shows), and show()
 * makes the dialog once, sized by setWidth / setHeight and placed by setGravity.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Fluent setters return the concrete builder B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final Context mContext;
        private final int mThemeResId;
        private View mContentView;
        /**
         * By default the dialog wraps its content, sits centered and is cancelable.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.CENTER;
        private boolean mCancelable = true;
        /**
         * Null until getDialog runs, then reused by every later show.
         */
        private BaseDialog mDialog;

        public Builder(Context context) {
            // Uses the R.style.BaseDialog theme when none is given.
            this(context, R.style.BaseDialog);
        }

        public Builder(Context context, int themeResId) {
            mContext = context;
            mThemeResId = themeResId;
        }

        public Context getContext() {
            return mContext;
        }

        public B setContentView(int layoutId) {
            // Inflated without a parent, so the root's layout_* attributes are not applied; size
            // comes from mWidth and mHeight on the window instead.
            mContentView = LayoutInflater.from(mContext).inflate(layoutId, null, false);
            // An unchecked cast that holds only when B is the subclass being built, as in Builder
            // extends BaseDialog.Builder<Builder>.
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /** Whether back and a tap outside close the dialog. */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            // Applies at once to an existing dialog; otherwise getDialog picks the flag up when it
            // creates the dialog.
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /**
         * Requires setContentView first, because mContentView is null until then.
         */
        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        /** The dialog, made on first use. */
        public BaseDialog getDialog() {
            // Created on the first call only, and later calls return the same instance.
            if (mDialog == null) {
                mDialog = new BaseDialog(mContext, mThemeResId);
                mDialog.setContentView(mContentView);
                mDialog.setCancelable(mCancelable);
                // Outside taps follow the same flag, but only as it stood at creation.
                mDialog.setCanceledOnTouchOutside(mCancelable);
                Window window = mDialog.getWindow();
                if (window != null) {
                    // Size and gravity go through the window attributes; with the defaults this
                    // gives a wrap-content dialog in the screen center.
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = mWidth;
                    lp.height = mHeight;
                    lp.gravity = mGravity;
                    window.setAttributes(lp);
                }
            }
            return mDialog;
        }

        /**
         * Reuses the cached dialog, so showing again after dismiss brings back the same views with
         * their current contents.
         */
        public BaseDialog show() {
            BaseDialog dialog = getDialog();
            dialog.show();
            return dialog;
        }

        /**
         * Returns false before the dialog has been created.
         */
        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        /**
         * Keeps mDialog, so a later show() reopens the same instance.
         */
        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
