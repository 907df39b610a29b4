/*
 * Stand-in for com.marcinorlowski.fonty.Fonty (the Fonty library is not served by any registry
 * reached here). Only the member the app calls: setFonts, which gives every text view in a view
 * tree the typeface of its style. The app configures no font files, so that is the system's
 * regular or bold typeface.
 */
package com.marcinorlowski.fonty;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Fonty {
    private Fonty() {
    }

    public static void setFonts(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setFonts((ViewGroup) child);
            } else if (child instanceof TextView) {
                TextView textView = (TextView) child;
                Typeface current = textView.getTypeface();
                boolean bold = current != null && current.isBold();
                textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }
}
