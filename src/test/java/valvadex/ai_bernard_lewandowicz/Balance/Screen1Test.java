package valvadex.ai_bernard_lewandowicz.Balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screen1's jobs, as a person meets them: started as Android starts it, through its views. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;

    private Screen1 start() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        return screen;
    }

    /** The view at this path of child indexes from the screen's own layout. */
    private <T> T view(int... path) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        Object view = content.getChildAt(0);
        for (int index : path) {
            view = ((ViewGroup) view).getChildAt(index);
        }
        return (T) view;
    }

    private void assertText(String text, int color, TextView view) {
        assertEquals(text, view.getText().toString());
        assertEquals(Integer.toHexString(color), Integer.toHexString(view.getCurrentTextColor()));
    }

    @Test
    public void startShowsTheScreen() throws Exception {
        start();
        assertEquals("Balance", screen.getTitle().toString());
        assertEquals("Bluetooth", this.<TextView>view(0, 0).getText().toString());
        assertText("D\u00e9connect\u00e9", 0xffff0000, view(0, 1));
        assertEquals("ARDUINO BL", this.<TextView>view(1).getText().toString());
        assertEquals("Version", this.<TextView>view(2, 0).getText().toString());
        assertText("Mesure", 0xff00ff00, view(2, 1));
        assertEquals("Tarage", this.<TextView>view(2, 2).getText().toString());
        assertEquals("0,0 g", this.<TextView>view(3).getText().toString());
        assertEquals(32f, this.<TextView>view(3).getTextSize(), 0f);
        ImageView image = view(4, 0);
        assertEquals(64, image.getLayoutParams().width);
        assertEquals(64, image.getLayoutParams().height);
        assertEquals(64, image.getDrawable().getIntrinsicWidth());
        assertEquals("Fermer", this.<TextView>view(5).getText().toString());
        // The timer is off: nothing is scheduled on the main thread.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        for (Field field : Screen1.class.getFields()) {
            if (field.getType().getName().startsWith("com.google.appinventor.components.runtime.")) {
                assertNotNull(field.getName(), field.get(screen));
            }
        }
    }
}
