package valvadex.ai_bernard_lewandowicz.Balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

/** Screen1's jobs, as a person meets them: started as Android starts it, through its views. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screen1Test.Scale.class)
public class Screen1Test {
    private static final String SCALE = "00:11:22:33:44:55";
    private Screen1 screen;

    /** The scale's end: the app's insecure RFCOMM socket is the one the test keeps. */
    @Implements(BluetoothDevice.class)
    public static class Scale extends ShadowBluetoothDevice {
        static BluetoothSocket socket;

        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) {
            return socket;
        }
    }

    /** Pairs the scale and another device, grants the Bluetooth connect permission if asked. */
    private void pair(boolean permitted) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice scale = adapter.getRemoteDevice(SCALE);
        BluetoothDevice other = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(scale).setName("Balance");
        shadowOf(other).setName("Casque");
        shadowOf(adapter).setBondedDevices(Set.of(scale, other));
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        }
        Scale.socket = Shadow.newInstanceOf(BluetoothSocket.class);
    }

    /** Clicks the picker and chooses the entry that starts with address. */
    private void pick(String address) {
        this.<TextView>view(0, 0).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(picker).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().startsWith(address)) {
                shadowOf(picker).clickOnItem(i);
            }
        }
    }

    private Screen1 start() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        return screen;
    }

    private void connect() {
        pair(true);
        start();
        pick(SCALE);
    }

    /** What the scale has received since it last read. */
    private String scaleReads() throws IOException {
        InputStream sink = shadowOf(Scale.socket).getOutputStreamSink();
        return new String(sink.readNBytes(sink.available()), StandardCharsets.UTF_8);
    }

    private void scaleSends(String frames) throws IOException {
        shadowOf(Scale.socket).getInputStreamFeeder().write(frames.getBytes(StandardCharsets.UTF_8));
    }

    /** One tick of the 200 ms timer. */
    private void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private String text(int... path) {
        return this.<TextView>view(path).getText().toString();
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

    @Test
    public void pickingTheScaleConnects() {
        pair(true);
        start();
        this.<TextView>view(0, 0).performClick();
        CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        Arrays.sort(items);
        assertEquals("[" + SCALE + " Balance, 66:77:88:99:AA:BB Casque]", Arrays.toString(items));
        long picked = SystemClock.uptimeMillis();
        pick(SCALE);
        assertText("Connect\u00e9", 0xff00ff00, view(0, 1));
        assertEquals(true, Scale.socket.isConnected());
        // The timer's first tick is due 200 ms after the pick.
        assertEquals(Duration.ofMillis(picked + 200), shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime());
    }

    @Test
    public void aFailedConnectShowsDisconnected() throws IOException {
        pair(true);
        start();
        Scale.socket.close();
        pick(SCALE);
        assertText("D\u00e9connect\u00e9", 0xffff0000, view(0, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void withoutThePermissionTheUserIsTold() {
        pair(false);
        start();
        this.<TextView>view(0, 0).performClick();
        Dialog denied = ShadowDialog.getShownDialogs().get(0);
        assertEquals("Permission Denied", shadowOf((AlertDialog) denied).getTitle().toString());
        assertEquals(true, shadowOf((AlertDialog) denied).getMessage().toString().contains(Manifest.permission.BLUETOOTH_CONNECT));
    }

    @Test
    public void mesureSendsMThenStopSendsA() throws IOException {
        connect();
        this.<TextView>view(2, 1).performClick();
        assertEquals("M", scaleReads());
        assertText("Stop", 0xffff0000, view(2, 1));
        this.<TextView>view(2, 1).performClick();
        assertEquals("A", scaleReads());
        assertText("Mesure", 0xff009900, view(2, 1));
    }

    @Test
    public void versionAsksTheScaleAndShowsItsAnswer() throws IOException {
        connect();
        this.<TextView>view(2, 0).performClick();
        assertEquals("V", scaleReads());
        assertText("Stop", 0xffff0000, view(2, 1));
        scaleSends("@V1.2\3");
        tick();
        assertEquals("1.2", text(1));
    }

    @Test
    public void tareSendsTAndClearsTheReading() throws IOException {
        connect();
        scaleSends("@M12,5 g\3");
        tick();
        assertEquals("12,5 g", text(3));
        this.<TextView>view(2, 2).performClick();
        assertEquals("T", scaleReads());
        assertEquals("0,0 g", text(3));
        assertText("Stop", 0xffff0000, view(2, 1));
    }

    @Test
    public void eachTickShowsTheNextMeasure() throws IOException {
        connect();
        scaleSends("@M12,5 g\3@M13,0 g\3");
        tick();
        assertEquals("12,5 g", text(3));
        tick();
        assertEquals("13,0 g", text(3));
    }

    @Test
    public void notConnectedTheButtonsChangeNothing() {
        start();
        this.<TextView>view(2, 1).performClick();
        this.<TextView>view(2, 0).performClick();
        this.<TextView>view(2, 2).performClick();
        assertText("Mesure", 0xff00ff00, view(2, 1));
        assertEquals("ARDUINO BL", text(1));
        assertEquals("0,0 g", text(3));
    }

    @Test
    public void otherCommandsShortInputAndJunkAreSkipped() throws IOException {
        connect();
        InputStream received = Scale.socket.getInputStream();
        scaleSends("@Z9\3");
        tick();
        assertEquals("0,0 g", text(3));
        assertEquals(2, received.available());
        tick();
        assertEquals(2, received.available());
        scaleSends("@M5 g\3");
        tick();
        tick();
        // The junk is dropped, one byte a tick; the frame is read on the next.
        assertEquals(6, received.available());
        assertEquals("0,0 g", text(3));
        tick();
        assertEquals("5 g", text(3));
    }
}
