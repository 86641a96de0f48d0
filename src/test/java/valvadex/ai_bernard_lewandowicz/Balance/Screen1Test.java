/*
 * Robolectric tests that start Screen1 as Android does and use it only through its views, with
 * shadowed Bluetooth playing the scale. pair() bonds two devices and makes a fresh Scale.socket,
 * and it must run before start(). The Scale shadow hands that socket to the app's insecure
 * connect, so the test reads the app's writes from its output sink and feeds frames into its
 * input. Time moves only when the test idles the paused main looper, and tick() advances it by one
 * timer period. Views are found by child-index paths from the screen's own layout, so the paths
 * follow the layout's order.
 */
package valvadex.ai_bernard_lewandowicz.Balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.SimpleSymbol;

import kawa.lib.lists;
import kawa.lib.misc;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Screen1 as a person meets it: started as Android starts it, through its views. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screen1Test.Scale.class)
public class Screen1Test {
    /**
     * The scale's address, chosen in the picker. The second bonded device exists so that a later
     * pick can fail to link.
     */
    private static final String SCALE = "00:11:22:33:44:55";
    private Screen1 screen;

    /** The scale's end: the app's insecure RFCOMM socket is the one the test keeps. */
    @Implements(BluetoothDevice.class)
    public static class Scale extends ShadowBluetoothDevice {
        /**
         * This is static, so it outlives a test. pair() replaces it, so no closed state or unread
         * bytes carry over from the test before.
         */
        static BluetoothSocket socket;

        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) {
            // The uuid is ignored, and every device, the other one included, gets this same
            // socket. Only the insecure call is redirected, so the screen's picks reach this
            // socket only with Secure turned off.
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
        // Shadow.newInstanceOf builds the socket without running its real constructor.
        Scale.socket = Shadow.newInstanceOf(BluetoothSocket.class);
    }

    /** Clicks the picker and chooses the entry that starts with address. */
    private void pick(String address) {
        // The picker is the first view of the first row. Its click opens an AlertDialog listing
        // the paired devices.
        click(0, 0);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(picker).getItems();
        for (int i = 0; i < items.length; i++) {
            // Entries are "address name", so a prefix such as "66:77" selects the other device.
            // Every matching entry gets clicked.
            if (items[i].toString().startsWith(address)) {
                shadowOf(picker).clickOnItem(i);
            }
        }
    }

    private void start() {
        // setup() takes the activity through create, start, resume and visible, so the views are
        // laid out before sizes are read.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private void connect() {
        pair(true);
        start();
        pick(SCALE);
    }

    /** What the scale has received since it last read. */
    private String scaleReads() throws IOException {
        InputStream sink = shadowOf(Scale.socket).getOutputStreamSink();
        // Reads only the bytes already waiting, so it never blocks. It also consumes them, so the
        // next call sees only newer writes.
        return new String(sink.readNBytes(sink.available()), StandardCharsets.UTF_8);
    }

    private void scaleSends(String frames) throws IOException {
        // Bytes written here become the app's socket input, which the screen's timer handler
        // reads.
        shadowOf(Scale.socket).getInputStreamFeeder().write(frames.getBytes(StandardCharsets.UTF_8));
    }

    /** One tick of the 200 ms timer. */
    private void tick() {
        // Runs every task due within the next 200 ms of the looper clock, which is one Timer event
        // at a 200 ms interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private void click(int... path) {
        this.<TextView>view(path).performClick();
    }

    private String text(int... path) {
        return this.<TextView>view(path).getText().toString();
    }

    /** The view at this path of child indexes from the screen's own layout. */
    private <T> T view(int... path) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Child 0 of the content frame is the screen's own layout, where paths start. For example,
        // view(2, 1) is the second view of the third row, the Mesure button, and view() is the
        // layout itself.
        Object view = content.getChildAt(0);
        for (int index : path) {
            view = ((ViewGroup) view).getChildAt(index);
        }
        // The cast is unchecked, so asking for the wrong type fails with ClassCastException in the
        // caller.
        return (T) view;
    }

    private void assertText(String text, int color, TextView view) {
        assertEquals(text, view.getText().toString());
        // Colours are compared as hex text so that a failure reads plainly, such as ff009900
        // against ff00ff00.
        assertEquals(Integer.toHexString(color), Integer.toHexString(view.getCurrentTextColor()));
    }

    @Test
    public void startShowsTheScreen() throws Exception {
        start();
        assertEquals("Balance", screen.getTitle().toString());
        assertEquals("Bluetooth", text(0, 0));
        assertText("D\u00e9connect\u00e9", 0xffff0000, view(0, 1));
        assertEquals("ARDUINO BL", text(1));
        assertEquals("Version", text(2, 0));
        assertText("Mesure", 0xff00ff00, view(2, 1));
        assertEquals("Tarage", text(2, 2));
        assertEquals("0,0 g", text(3));
        assertEquals(32f, this.<TextView>view(3).getTextSize(), 0f);
        ImageView image = view(4, 0);
        assertEquals(64, image.getLayoutParams().width);
        assertEquals(64, image.getLayoutParams().height);
        assertEquals(64, image.getDrawable().getIntrinsicWidth());
        assertEquals("Fermer", text(5));
        // Automatic sizes: the picker's row and "Fermer" are narrower than the screen and centred in it.
        int width = this.<View>view().getWidth();
        for (int row : new int[]{0, 5}) {
            View view = view(row);
            assertTrue(view.getWidth() < width);
            // Centred means equal margins. With a width of 480, a view spanning 140 to 340 leaves
            // 480 - 340 = 140 on the right, the same as its left.
            assertEquals(width - view.getRight(), view.getLeft());
        }
        assertEquals(width, this.<View>view(3).getWidth());
        // The timer is off: nothing is scheduled on the main thread.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // Every public field of a component type must be filled by the time the screen has
        // started. The field's name serves as the failure message.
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
        click(0, 0);
        CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        // The bonded devices come from Set.of, whose order is unspecified, so the items are sorted
        // before they are compared.
        Arrays.sort(items);
        assertEquals("[" + SCALE + " Balance, 66:77:88:99:AA:BB Casque]", Arrays.toString(items));
        // The looper clock does not move during the pick, so the uptime read here is the time the
        // timer counts from.
        long picked = SystemClock.uptimeMillis();
        pick(SCALE);
        assertText("Connect\u00e9", 0xff00ff00, view(0, 1));
        assertTrue(Scale.socket.isConnected());
        // The timer's first tick is due 200 ms after the pick.
        assertEquals(Duration.ofMillis(picked + 200), shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime());
    }

    @Test
    public void aFailedConnectShowsDisconnected() throws IOException {
        pair(true);
        start();
        // This relies on the shadow socket refusing to connect once closed. Connect then catches
        // the failure and returns false.
        Scale.socket.close();
        pick(SCALE);
        assertText("D\u00e9connect\u00e9", 0xffff0000, view(0, 1));
        // Running everything that is due leaves nothing scheduled, because a failed link never
        // turns the timer on.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void withoutThePermissionTheUserIsTold() {
        pair(false);
        start();
        click(0, 0);
        // Listing devices without the permission throws, and the screen shows that error as this
        // dialog.
        Dialog denied = ShadowDialog.getShownDialogs().get(0);
        assertEquals("Permission Denied", shadowOf((AlertDialog) denied).getTitle().toString());
        assertTrue(shadowOf((AlertDialog) denied).getMessage().toString().contains(Manifest.permission.BLUETOOTH_CONNECT));
        // The user is asked for it, so that the next pick can list the devices.
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** Turning the phone keeps the screen and its link; closing the screen drops the link and stops the timer. */
    @Test
    public void theLinkLastsAsLongAsTheScreen() {
        pair(true);
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
        screen = controller.get();
        pick(SCALE);
        Configuration turned = new Configuration(screen.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The same activity comes back, so the link and labels are the ones from before the turn.
        assertSame(screen, controller.configurationChange(turned).get());
        assertText("Connect\u00e9", 0xff00ff00, view(0, 1));
        // destroy runs the onDestroy listeners: the client closes the socket, and the clock drops
        // its pending run.
        controller.pause().stop().destroy();
        assertFalse(Scale.socket.isConnected());
        // A full second, five timer periods, passes without anything posting itself again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /** "Stop" after the link is lost sends nothing and says so, without ending the app. */
    @Test
    public void stopWithTheLinkLostOnlyTellsTheUser() {
        connect();
        click(2, 1);
        // Connect first drops the link, which closes the shared socket. It then gets that closed
        // socket for the other device, so this link fails.
        pick("66:77");
        assertText("D\u00e9connect\u00e9", 0xffff0000, view(0, 1));
        click(2, 1);
        assertText("Mesure", 0xff009900, view(2, 1));
        assertEquals("Not connected to a Bluetooth device.", ShadowToast.getTextOfLatestToast());
        // The failed send only shows a toast, and no dialog is left open.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void mesureSendsMThenStopSendsA() throws IOException {
        connect();
        click(2, 1);
        assertEquals("M", scaleReads());
        assertText("Stop", 0xffff0000, view(2, 1));
        click(2, 1);
        assertEquals("A", scaleReads());
        assertText("Mesure", 0xff009900, view(2, 1));
    }

    @Test
    public void versionAsksTheScaleAndShowsItsAnswer() throws IOException {
        connect();
        click(2, 0);
        assertEquals("V", scaleReads());
        assertText("Stop", 0xffff0000, view(2, 1));
        // A frame is "@", a command letter, the text to show, then byte 3.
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
        click(2, 2);
        assertEquals("T", scaleReads());
        // Tare clears the label at once, without waiting for the scale to answer.
        assertEquals("0,0 g", text(3));
        assertText("Stop", 0xffff0000, view(2, 1));
    }

    @Test
    public void eachTickShowsTheNextMeasure() throws IOException {
        connect();
        // Both frames arrive together, but each tick reads only one.
        scaleSends("@M12,5 g\3@M13,0 g\3");
        tick();
        assertEquals("12,5 g", text(3));
        tick();
        assertEquals("13,0 g", text(3));
    }

    @Test
    public void notConnectedTheButtonsChangeNothing() {
        // Without pairing the client has no link, so each button's handler leaves the screen as it
        // was.
        start();
        click(2, 1);
        click(2, 0);
        click(2, 2);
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
        // The tick took "@Z" from the 4 bytes sent, skipped the unknown command, and left "9" and
        // byte 3.
        assertEquals(2, received.available());
        tick();
        // With only those 2 bytes waiting, a tick reads nothing.
        assertEquals(2, received.available());
        // This 6-byte frame makes 8 bytes waiting behind the 2 leftovers.
        scaleSends("@M5 g\3");
        tick();
        tick();
        // The junk is dropped, one byte a tick; the frame is read on the next.
        assertEquals(6, received.available());
        assertEquals("0,0 g", text(3));
        tick();
        assertEquals("5 g", text(3));
    }

    @Test
    public void fermerDisconnectsAndClosesTheScreen() {
        connect();
        click(5);
        assertFalse(Scale.socket.isConnected());
        // The component's own state agrees with the socket: its link is cleared, not only closed.
        assertFalse(screen.Client_Bluetooth1.IsConnected());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorDialog() throws IOException {
        connect();
        // With the sink closed, the next write throws an IOException whose message is "Pipe
        // closed".
        shadowOf(Scale.socket).getOutputStreamSink().close();
        click(2, 1);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("Pipe closed", shadowOf(alert).getMessage().toString());
        assertFalse(screen.isFinishing());
        // The neutral button ends the screen, but only once the main looper runs.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // A YailRuntimeError's second argument becomes the dialog's title.
        screen.processException(new YailRuntimeError("No such scale", "Bad Scale"));
        assertEquals("Bad Scale", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /** Only the component bound under a registered name runs that name's handler; then the generic one is offered it. */
    @Test
    public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Throwable {
        start();
        // A generic handler, had the screen one, gets the component and whether no handler took the event.
        screen.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), screen.add$Mnto$Mnglobal$Mnvars);
        click(2, 2);
        Object generic = lists.car.apply1(screen.global$Mnvars$Mnto$Mncreate);
        assertSame(screen.B_Tarage, lists.car.apply1(generic));
        // This is FALSE because B_Tarage's own Click handler took the event.
        assertSame(Boolean.FALSE, lists.cadr.apply1(generic));
        SimpleSymbol nobody = misc.string$To$Symbol("Nobody");
        EventDispatcher.registerEventForDelegation(screen, "Nobody", "Click");
        // Nobody is not bound: the click unregisters it, so binding it later runs nothing.
        click(2, 0);
        screen.addToFormEnvironment(nobody, screen.B_Version);
        screen.addToFormEnvironment(misc.string$To$Symbol("Nobody$Click"), screen.B_Quitter$Click);
        click(2, 0);
        assertFalse(screen.isFinishing());
        // Bound to another component than the one that fired: no handler runs.
        EventDispatcher.registerEventForDelegation(screen, "Nobody", "Click");
        // B_Tarage fires while Nobody is bound to B_Version, so nothing runs.
        click(2, 2);
        assertFalse(screen.isFinishing());
        // Now the firing component is the bound one, so Nobody$Click runs B_Quitter$Click and the
        // screen finishes.
        click(2, 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        Object joined = Screen1.symbolAppend(new Object[]{misc.string$To$Symbol("a"), misc.string$To$Symbol("bc")});
        // Symbols are interned, so the joined result is the very symbol abc.
        assertSame(misc.string$To$Symbol("abc"), joined);
    }
}
