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

import unnamed.ResultLauncherFactory;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.LoaderArray;
import unnamed.MainContent;
import unnamed.ActivityResultCallback;
import unnamed.ReceiverHelper;
import unnamed.ViewTreeStoreOwner;
import unnamed.ActivityResultRegistry;
import unnamed.ComposeHostView;
import unnamed.SdCardMonitor;
import unnamed.HostActivity;
import unnamed.ViewTreeSavedStateOwner;
import unnamed.ComposeDefaults;
import unnamed.StartupTasks;
import unnamed.Failures;
import unnamed.AppLock;
import unnamed.BackDispatcher;
import unnamed.ModelExtras;
import unnamed.LoaderStateModel;
import unnamed.FragmentRegistry;
import unnamed.ResourceCheck;
import unnamed.ModelStore;
import unnamed.ComposableContent;
import unnamed.ClassRefs;
import unnamed.ControllerHolder;
import unnamed.ClassRef;
import unnamed.BarStyle;
import unnamed.StateRegistry;
import unnamed.LifecycleEvent;
import unnamed.LifecycleState;
import unnamed.ModelProvider;
import unnamed.BarColors;
import unnamed.DeviceFlasher;
import unnamed.EdgeToEdgeBase;
import unnamed.ResultContract;
import unnamed.EdgeToEdgeApi28;
import unnamed.IntState;
import unnamed.EdgeToEdgeApi29;
import unnamed.HostedFragment;
import unnamed.ResultLifecycleObserver;
import unnamed.EdgeToEdgeApi30;
import unnamed.ActivityListener;
import unnamed.ActivityHost;
import unnamed.LifecycleStateSaver;
import unnamed.LifecycleTracker;
import unnamed.LifecycleContainer;
import unnamed.ContextReadyListener;
import unnamed.FragmentContainer;

public final class MainActivity extends HostActivity {

    /**
     * Recursively lowers every active fragment at STARTED or above to CREATED. Returns true if any
     * fragment here or in a child manager changed state.
     */
    public static boolean moveFragmentsToCreated(final FragmentRegistry fm) {
        boolean dispatchedStateChange = false;
        for (final HostedFragment f : fm.store.getActiveFragments()) {
            // The active list can hold null slots, so skip them.
            if (f == null) {
                continue;
            }
            ActivityHost m = f.host;
            // Child fragments are visited only while this fragment's host has a host object.
            if ((m == null ? null : m.hostObject) != null) {
                // The |= keeps the result true once any nested fragment has moved.
                dispatchedStateChange |= moveFragmentsToCreated(f.getChildManager());
            }
            // States below STARTED are left as they are.
            if (f.lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                LifecycleTracker lr = f.lifecycleRegistry;
                // Checks the calling thread before the state change.
                lr.checkThread("setCurrentState");
                lr.moveTo(LifecycleState.CREATED);

                dispatchedStateChange = true;
            }
        }
        return dispatchedStateChange;
    }

    public static final int NO_FLAGS = 0;

    public boolean created;
    public s60Placeholder unusedPlaceholder;
}
