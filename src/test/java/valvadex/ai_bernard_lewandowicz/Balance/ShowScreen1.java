/*
 * Prints Screen1's view tree after a full start: first the title, then one line per view.
 * TextViews, buttons included, show their text, colour and size, and ImageViews show their layout
 * and picture sizes. Every line ends with the view's left edge and width. print recurses
 * depth-first in child order with two more spaces per level, so the lines follow the same indexes
 * the tests' paths use.
 */
package valvadex.ai_bernard_lewandowicz.Balance;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts Screen1 in Robolectric, as Android starts it, and prints what the screen shows. Run by the
 * README's start command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen1 {
    @Test
    public void show() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        System.out.println("Screen \"" + screen.getTitle() + "\"");
        print(screen.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line += " \"" + text.getText() + "\" colour #" + Integer.toHexString(text.getCurrentTextColor())
                    + ", size " + text.getTextSize();
        } else if (view instanceof ImageView) {
            Drawable picture = ((ImageView) view).getDrawable();
            // Layout sizes print as Android's values: -1 is MATCH_PARENT and -2 WRAP_CONTENT, the
            // reverse of the -1 and -2 that Width and Height take.
            line += " " + view.getLayoutParams().width + "x" + view.getLayoutParams().height
                    + (picture == null ? ", no picture" : ", picture " + picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight());
        }
        System.out.println(line + ", at x " + view.getLeft() + ", width " + view.getWidth());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
