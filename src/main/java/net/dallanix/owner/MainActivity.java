/*
 * Hosts the owner app's single screen, which is built around a USB board monitor and a USB image
 * writer. onCreate wires both into MainContent, registers their receivers and launches startup
 * work on the Compose view's composition. onDestroy unregisters those receivers. Intents flagged
 * open_alerts switch the shown screen, whether they arrive at launch or later. Entering and
 * leaving the app drive AppLock, and the retained instance lets a recreated activity tell a
 * rotation from a fresh open.
 */
package net.dallanix.owner;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Objects;

import unnamed.MainContent;
import unnamed.ComposeHostView;
import unnamed.UsbImageWriter;
import unnamed.HostActivity;
import unnamed.StartupTask;
import unnamed.AppLock;
import unnamed.AlertSync;
import unnamed.FragmentRegistry;
import unnamed.LifecycleState;
import unnamed.UsbBoardMonitor;
import unnamed.IntState;
import unnamed.HostedFragment;
import unnamed.ActivityHost;
import unnamed.LifecycleTracker;

public final class MainActivity extends HostActivity {

    /**
     * Walks every active fragment depth-first and drops any at STARTED or later back to CREATED.
     * Null slots are skipped. It recurses into a child manager only when the fragment's host holds
     * a host object. It returns true if any fragment in the whole tree changed, with child results
     * OR-ed in.
     */
    public static boolean moveFragmentsToCreated(final FragmentRegistry fm) {
        boolean dispatchedStateChange = false;
        for (final HostedFragment f : fm.store.getActiveFragments()) {
            if (f == null) {
                continue;
            }
            ActivityHost m = f.host;
            if ((m == null ? null : m.hostObject) != null) {
                dispatchedStateChange |= moveFragmentsToCreated(f.getChildManager());
            }
            if (f.lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                LifecycleTracker lr = f.lifecycleRegistry;
                lr.checkThread("setCurrentState");
                lr.moveTo(LifecycleState.CREATED);

                dispatchedStateChange = true;
            }
        }
        return dispatchedStateChange;
    }

    public static final int NO_FLAGS = 0;

    public UsbBoardMonitor boardMonitor;
    public UsbImageWriter imageWriter;
    public MainContent content;
    public ComposeHostView hostView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new open locks; a rotation hands the running app on and keeps it as it was.
        if (getLastNonConfigurationInstance() == null) AppLock.init(this);
        boardMonitor = new UsbBoardMonitor(this);
        imageWriter = new UsbImageWriter(this);
        // The permission action plus attach and detach all reach one receiver per helper.
        // NOT_EXPORTED keeps other apps from sending to it. Both registrations must stay paired
        // with the unregisters in onDestroy.
        registerReceiver(boardMonitor.permissionReceiver, usbFilter(boardMonitor.permissionAction), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(imageWriter.workQueue, usbFilter(imageWriter.usbPermissionAction), Context.RECEIVER_NOT_EXPORTED);
        // Both helpers must exist before MainContent, and content must exist before openFrom,
        // which writes content.screen.
        content = new MainContent(boardMonitor, imageWriter);
        openFrom(getIntent());
        hostView = new ComposeHostView(this);
        setContentView(hostView);
        hostView.setContent(content);
        StartupTask startup = new StartupTask(java.util.Arrays.asList(() -> AlertSync.createChannels(this), () -> AlertSync.scheduleJob(this)));
        unnamed.Coroutines.launch(hostView.getComposition(), null, new unnamed.CoroutineTask(9, startup, 0));
        // Reads the current USB state once, so the screen is correct even if no attach broadcast
        // ever arrives.
        boardMonitor.refreshStatus();
        imageWriter.refreshUsbState(false);
        created = true;
    }

    private static IntentFilter usbFilter(String permissionAction) {
        IntentFilter filter = new IntentFilter(permissionAction);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        return filter;
    }

    /** A notification's intent carries open_alerts, which opens the alerts screen. */
    private void openFrom(Intent intent) {
        if (intent != null && intent.getBooleanExtra("open_alerts", false)) content.screen.setIntValue(MainContent.ALERTS);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openFrom(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppLock.onReturn(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Rotation is skipped, so a configuration change never counts as leaving and the lock is
        // not triggered.
        if (!isChangingConfigurations()) AppLock.onLeave(this);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Any non-null value works here; it makes getLastNonConfigurationInstance non-null in the
        // recreated activity, so onCreate skips AppLock.init.
        return Boolean.TRUE;
    }

    @Override
    public void onBackPressed() {
        // The Compose view gets the back press first; the default behaviour runs only when it
        // reports the press unhandled.
        if (!hostView.handleBack()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Both receivers are unregistered before the view is disposed.
        unregisterReceiver(boardMonitor.permissionReceiver);
        unregisterReceiver(imageWriter.workQueue);
        hostView.dispose();
        super.onDestroy();
    }

    public boolean created;
    public s60Placeholder unusedPlaceholder;
}
