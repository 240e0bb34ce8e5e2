/*
 * Mutable holder whose public fields start as COMPLETE_ARC style, empty text, black text colour,
 * text size 0, and null colours and typeface until the caller sets them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.arc_dialog.SimpleArcLoader;

/**
 * Settings for a LoaderDialog: its arc colours and style, and the message under it.
 */
public final class ArcLoaderBuilder {
    public final Context context;
    public int[] colors;
    public SimpleArcLoader.STYLE style = SimpleArcLoader.STYLE.COMPLETE_ARC;
    public String text = "";
    public Typeface typeface;
    public int textSize;
    public int textColor = Color.BLACK;

    public ArcLoaderBuilder(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array show through.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }
}
