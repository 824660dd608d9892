// Stand-in for the html-textview library's HtmlHttpImageGetter: no image host is reachable here, so
// it fetches nothing and gives each image a plain grey placeholder.
package org.sufficientlysecure.htmltextview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    /**
     * The TextView is ignored here. The library's getter keeps it so it can redraw once an image
     * loads.
     */
    public HtmlHttpImageGetter(TextView textView) {
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = new ColorDrawable(Color.LTGRAY);
        drawable.setBounds(0, 0, 200, 120);
        return drawable;
    }
}
