// Stand-in for the component framework's BluetoothClient: a serial-port (RFCOMM) link to a paired
// device, over android.bluetooth, dropped when its screen is destroyed.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;
import com.google.appinventor.components.runtime.errors.PermissionException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothClient extends AndroidNonvisibleComponent implements OnDestroyListener {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private int delimiterByte;
    private boolean secure = true;
    private BluetoothSocket socket;

    public BluetoothClient(ComponentContainer container) {
        super(container.$form());
        form.registerForOnDestroy(this);
    }

    /** The byte that ends a text read with a negative count. */
    public void DelimiterByte(int delimiterByte) {
        this.delimiterByte = delimiterByte;
    }

    public void Secure(boolean secure) {
        this.secure = secure;
    }

    public boolean Available() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public boolean IsConnected() {
        return socket != null;
    }

    /** Each paired device as "address name". */
    public List<String> AddressesAndNames() {
        List<String> addressesAndNames = new ArrayList<>();
        for (BluetoothDevice device : pairedDevices()) {
            addressesAndNames.add(device.getAddress() + " " + device.getName());
        }
        return addressesAndNames;
    }

    /** Drops the link there is, then links to the paired device whose address starts the text. Whether it did. */
    public boolean Connect(String address) throws IOException {
        Disconnect();
        address = address.split(" ", 2)[0];
        for (BluetoothDevice device : pairedDevices()) {
            if (device.getAddress().equals(address)) {
                BluetoothSocket opened = null;
                try {
                    opened = secure ? device.createRfcommSocketToServiceRecord(SERIAL_PORT)
                            : device.createInsecureRfcommSocketToServiceRecord(SERIAL_PORT);
                    opened.connect();
                    socket = opened;
                    return true;
                } catch (IOException failed) {
                    if (opened != null) {
                        opened.close();
                    }
                    return false;
                }
            }
        }
        return false;
    }

    public void Disconnect() throws IOException {
        BluetoothSocket open = socket;
        socket = null;
        if (open != null) {
            open.close();
        }
    }

    /** The link is dropped with its screen. */
    @Override
    public void onDestroy() {
        try {
            Disconnect();
        } catch (IOException ignored) {
            // Closing failed: the link is gone with the socket all the same.
        }
    }

    /** Without a link, sends nothing and tells the user so. */
    public void SendText(String text) throws IOException {
        if (socket == null) {
            Toast.makeText(form, "Not connected to a Bluetooth device.", Toast.LENGTH_SHORT).show();
            return;
        }
        socket.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
        socket.getOutputStream().flush();
    }

    /**
     * With no link the socket is null and this throws NullPointerException, unlike App Inventor,
     * which reports that it is not connected and returns 0.
     */
    public int BytesAvailableToReceive() throws IOException {
        return socket.getInputStream().available();
    }

    /** count bytes as text or, with a negative count, the bytes up to the DelimiterByte, which is read but not kept. */
    public String ReceiveText(int count) throws IOException {
        // With no link this also throws NullPointerException, where App Inventor reports the error
        // and returns empty text.
        InputStream in = socket.getInputStream();
        if (count >= 0) {
            return new String(in.readNBytes(count), StandardCharsets.UTF_8);
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int b = in.read(); b != delimiterByte && b != -1; b = in.read()) {
            text.write(b);
        }
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The paired devices; on Android 12 and later only with the BLUETOOTH_CONNECT permission, which is asked for where missing. */
    private Set<BluetoothDevice> pairedDevices() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && form.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            form.requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 0);
            throw new PermissionException(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return BluetoothAdapter.getDefaultAdapter().getBondedDevices();
    }
}
