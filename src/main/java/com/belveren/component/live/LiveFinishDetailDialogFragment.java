/*
 * Empty DialogFragment subclass that behaves exactly like the support base class.
 */
package com.belveren.component.live;

import android.support.v4.app.DialogFragment;

public class LiveFinishDetailDialogFragment extends DialogFragment {
}
