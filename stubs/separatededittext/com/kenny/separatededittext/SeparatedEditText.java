// Stand-in for SeparatedEditText (not served by any registry): a one-line code input; here a plain EditText with spaced-out characters.
package com.kenny.separatededittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Layout attributes beyond the standard EditText ones are not read.
 */
public class SeparatedEditText extends AppCompatEditText {

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine();
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.8f);
    }
}
