/*
 * Helpers for the Robolectric tests. view() records each call on a view interface into a list the
 * caller owns, and names() cuts that list down to method names. runUntil() pumps the paused main
 * looper while background work answers. storage() builds a StorageManager over a folder,
 * app-private SharedPreferences and memory. User is a UserManager whose trading flag, config and
 * logout answer are set by plain public fields.
 */
package com.evrozo.mobileiq;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evrozo.mobile.framework.data.storage.DefaultFileStorage;
import com.evrozo.mobile.framework.data.storage.DefaultInMemoryStorage;
import com.evrozo.mobile.framework.data.storage.DefaultPersistentKeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Stand-ins for the parts under the app (bridge sessions), and a view that records what its presenter shows. */
public final class AppFakes {
    private AppFakes() { }

    /** A view contract whose every call is kept as "name(arg, ...)". */
    public static <T> T view(Class<T> type, List<String> calls) {
        // The proxy implements only the given interface, and the list is shared with the caller,
        // so the test reads the calls as they are added.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            // Object methods sent through the proxy are answered here and never recorded: equals
            // is by identity, hashCode is 0 and toString is "view". This lets a presenter store or
            // print its view without the call appearing in the list.
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == args[0] : m.getName().equals("hashCode") ? 0 : "view";
            StringBuilder s = new StringBuilder(m.getName()).append('(');
            // args is null for a method without parameters, which the guard turns into
            // "hideLoader()". Example: showError("x", 3) is kept as "showError(x, 3)".
            for (int i = 0; args != null && i < args.length; i++) s.append(i > 0 ? ", " : "").append(args[i]);
            calls.add(s.append(')').toString());
            // A null returned for a primitive boolean would fail on unboxing, so boolean methods
            // answer false. Void and object-returning methods get null.
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /** Runs the main looper (and lets background calls answer) until the condition holds; false on timeout. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMs) {
        // The deadline comes from the wall clock. With a timeout of 0 the loop never runs, and
        // false comes back without the condition being checked.
        for (long end = System.currentTimeMillis() + timeoutMs; System.currentTimeMillis() < end; ) {
            // idle() runs every task already posted to the main looper, including results that
            // background threads posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            // The 20 ms pause lets other threads make progress. An interrupt becomes an
            // AssertionError, so the test fails instead of continuing.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return false;
    }

    /** Just the method names of recorded calls. */
    public static String names(List<String> calls) {
        List<String> out = new ArrayList<>();
        // Keeps the text before the first '(', so "showError(x, 3)" becomes "showError". An entry
        // without '(' makes substring(0, -1) throw.
        for (String c : calls) out.add(c.substring(0, c.indexOf('(')));
        return out.toString();
    }

    public static StorageManager storage(File dir) {
        DefaultFileStorage files = new DefaultFileStorage(dir, null, LoggerInstance::new);
        DefaultPersistentKeyValueStorage prefs = new DefaultPersistentKeyValueStorage(
                RuntimeEnvironment.getApplication().getSharedPreferences("app-test", Context.MODE_PRIVATE));
        DefaultInMemoryStorage memory = new DefaultInMemoryStorage(new LoggerInstance());
        // Only the file, in-memory and key-value slots get suppliers; each supplier returns the
        // single instance built above. The other constructor arguments are null.
        return new StorageManager(null, () -> files, null, () -> memory, null, () -> prefs);
    }

    /** The user session: its trading state, its loaded user config, and logouts answered as set. */
    public static class User extends UserManager {
        public boolean ready;
        public UserConfig config;
        /**
         * null means a logout is recorded but never answered. true calls onLogoutSuccess and false
         * calls onLogoutFailed.
         */
        public Boolean logoutSucceeds;
        /**
         * Every logout type is appended in call order, whatever the answer is.
         */
        public final List<LoginType> logouts = new ArrayList<>();

        public User() {
            // Every superclass collaborator is null, so tests stay with the methods overridden
            // below.
            super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }

        @Override public boolean isReadyForTrade() { return ready; }
        @Override public void setReadyForTrade(boolean ready) { this.ready = ready; }
        /**
         * A set config reports CONFIG_READY; without one, the superclass decides.
         */
        @Override public Status getStatus() { return config != null ? Status.CONFIG_READY : super.getStatus(); }
        @Override public UserConfig getUserConfig() { return config; }

        @Override
        public void logout(LoginType type, LogoutListener listener) {
            logouts.add(type);
            // The type is recorded before the answer is chosen, so even an unanswered logout shows
            // up in logouts.
            if (logoutSucceeds == null) return;
            if (logoutSucceeds) listener.onLogoutSuccess();
            else listener.onLogoutFailed(new com.evrozo.mobile.framework.domain.InteractionException("logout refused") { });
        }
    }
}
