package com.evrozo.mobileiq.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.evrozo.mobileiq.view.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs the app's start the way a user launches it: the launcher intent to SplashActivity, every activity the
 * app then starts is created in turn (results of child screens handed back to their callers), and each new
 * screen's title and visible texts are printed, with a screenshot under target/start where Robolectric draws.
 */
final class StartDriver {
    /** The screens (bottom first) with where each stands: 'c' created (it finished in its onCreate), 'r' resumed, 'p' paused, 's' stopped. */
    private final List<Screen> stack = new ArrayList<>();
    /** The starts the app made that the driver has yet to run, oldest first. */
    private final java.util.ArrayDeque<ShadowActivity.IntentForResult> starts = new java.util.ArrayDeque<>();
    private final File shots = new File("target/start");
    private int screenNo;
    private Dialog lastShownDialog;
    /** The texts of the messages the start showed over the main screen (walkToMain confirms them). */
    final List<String> startMessages = new ArrayList<>();
    /** The starts the app made outside itself (a browser's page, ...), oldest first. */
    final List<Intent> outside = new ArrayList<>();

    /** The stand-in the app talks to (its exchanges tell settle when the app's calls are answered). */
    private static StandInServer standIn;

    /** Points the app's config URL at the stand-in (read by the splash at each start). */
    static void useStandIn(StandInServer server) {
        standIn = server;
        System.setProperty("mobileiq.configUrl", server == null ? "" : server.configUrl());
    }

    Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        open(launcher, -1);
        return current();
    }

    /** A screen the driver runs: its controller, the start that made it, the screen on top when it started, its state. */
    private static final class Screen {
        final ActivityController<? extends Activity> c;
        final ShadowActivity.IntentForResult request;
        final Activity caller;
        char state = 'c';

        Screen(ActivityController<? extends Activity> c, ShadowActivity.IntentForResult request, Activity caller) {
            this.c = c;
            this.request = request;
            this.caller = caller;
        }
    }

    Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).c.get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** Lets the app run (main looper and its background calls) until the condition holds; false on timeout. */
    boolean runUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            followStarts();
            showDialog();
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(25); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return false; }
        }
        return false;
    }

    /**
     * Lets the app run until its calls have been answered: quietMs have passed, and as long again since the stand-in
     * last answered (none open), so that a loaded machine's slow answers and the screens they fill are waited for.
     */
    void settle(long quietMs) {
        long since = System.currentTimeMillis();
        if (!runUntil(() -> System.currentTimeMillis() - since >= quietMs && (standIn == null || standIn.quietMillis() >= quietMs), quietMs + 20_000))
            System.out.println("start: settle: the stand-in was not quiet for " + quietMs + " ms");
    }

    /**
     * Runs the app's screen changes in Android's order: each start the app made, oldest first (on a start the
     * screen on top pauses, the new one is created, started and resumed, then the one below stops; one that
     * finishes in its onCreate is destroyed without being resumed), then each finished screen (it pauses, the
     * screen under it restarts, takes its result and resumes, then the finished one stops and is destroyed).
     */
    private void followStarts() {
        boolean changed = true;
        while (changed) {
            changed = false;
            takeStarts();
            for (ShadowActivity.IntentForResult next; (next = starts.poll()) != null; takeStarts()) {
                if (next.intent.getComponent() == null) { System.out.println("start: outside intent " + next.intent); outside.add(next.intent); continue; }
                Screen from = resumed();
                System.out.println("start: " + (from == null ? "-" : from.c.get().getClass().getSimpleName()) + " starts " + next.intent.getComponent().getShortClassName()
                        + (next.requestCode >= 0 ? " for result " + next.requestCode : "") + " " + next.intent.getExtras());
                open(next.intent, next.requestCode);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (i >= stack.size() || !stack.get(i).c.get().isFinishing()) continue;
                close(stack.get(i));
                changed = true;
            }
        }
    }

    /** Queues the starts the app made since the last look, oldest first (Robolectric hands out the newest first). */
    private void takeStarts() {
        if (stack.isEmpty()) return;
        List<ShadowActivity.IntentForResult> made = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(stack.get(0).c.get()).getNextStartedActivityForResult()) != null; ) made.add(0, next);
        starts.addAll(made);
    }

    /** The screen that is resumed now, or null. */
    private Screen resumed() {
        for (Screen s : stack) if (s.state == 'r') return s;
        return null;
    }

    /** A finished screen: paused, the top screen under it brought back (its result handed over first), then stopped and destroyed. */
    private void close(Screen child) {
        boolean handed = false;
        if (child.state == 'r') { child.c.pause(); child.state = 'p'; }
        Screen top = null;
        for (int i = stack.size() - 1; i >= 0 && top == null; i--) if (!stack.get(i).c.get().isFinishing()) top = stack.get(i);
        if (top != null && resumed() == null) {
            if (top.state == 's') top.c.restart();  // onRestart, onStart
            if (top.c.get() == child.caller) handed = handOver(child);
            top.c.resume().topActivityResumed(true);
            top.state = 'r';
        }
        if (child.state == 'p') child.c.stop();
        child.c.destroy();
        stack.remove(child);
        if (!handed) handOver(child);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands a closed screen's result to the screen that started it, if that one asked for it and still lives. */
    private boolean handOver(Screen child) {
        Activity a = child.c.get(), caller = child.caller;
        System.out.println("start: " + a.getClass().getSimpleName() + " closed with result " + shadowOf(a).getResultCode()
                + " for " + (caller == null ? "-" : caller.getClass().getSimpleName()) + " (request " + child.request.requestCode + ")");
        if (child.request.requestCode < 0 || caller == null || caller.isDestroyed()) return true;
        shadowOf(caller).callOnActivityResult(child.request.requestCode, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        return true;
    }

    private void open(Intent intent, int requestCode) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            List<Screen> below = new ArrayList<>(stack);
            Screen prev = resumed();
            if (prev != null) { prev.c.pause(); prev.state = 'p'; }
            Screen s = new Screen(Robolectric.buildActivity(type, intent).create(), new ShadowActivity.IntentForResult(intent, requestCode), prev == null ? null : prev.c.get());
            stack.add(s);
            if (!s.c.get().isFinishing()) {  // one that finishes in its onCreate is not started or resumed
                s.c.start().postCreate(null).resume().visible().topActivityResumed(true);
                s.state = 'r';
            }
            shadowOf(Looper.getMainLooper()).idle();
            if ((intent.getFlags() & clear) == clear) for (Screen b : below) {  // the task cleared: every screen below goes
                if (b.state == 'p') b.c.stop();
                if (!b.c.get().isDestroyed()) b.c.destroy();
                stack.remove(b);
            } else if (s.state == 'r') for (Screen b : below) if (b.state == 'p') { b.c.stop(); b.state = 's'; }
            shadowOf(Looper.getMainLooper()).idle();
            print(s.c.get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void showDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d != lastShownDialog) {
            lastShownDialog = d;
            List<String> texts = new ArrayList<>();
            texts(d.getWindow().getDecorView(), texts);
            System.out.println("start: dialog " + texts);
            Activity a = current();
            int rootNotice = a == null ? 0 : a.getResources().getIdentifier("strRootControlMessage", "string", a.getPackageName());
            if (rootNotice != 0 && texts.contains(a.getString(rootNotice))) acceptRootNoticeIfShown();
        }
    }

    /** Prints a screen: activity, title and visible texts; saves a screenshot where one can be drawn. */
    void print(Activity a) {
        List<String> texts = new ArrayList<>();
        texts(a.getWindow().getDecorView(), texts);
        screenNo++;
        System.out.println("start: screen " + screenNo + " " + a.getClass().getSimpleName() + " title=\"" + a.getTitle() + "\" texts=" + texts);
        try {
            View root = a.getWindow().getDecorView();
            int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            shots.mkdirs();
            File f = new File(shots, String.format("%02d-%s.png", screenNo, a.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(f)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
            System.out.println("start: screenshot " + f.getPath());
        } catch (Throwable t) {
            System.out.println("start: no screenshot (" + t + ")");
        }
    }

    /** The texts of the shown TextViews (buttons included) in the view tree, each once, in order. */
    static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    static List<String> visibleTexts(Activity a) {
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * The tab labels of the screen's (outermost) tab host: its TabWidget's tabs, or, under Robolectric (whose
     * TabHost shadow adds each tab's indicator to the host itself), the host's children that hold no TabWidget.
     */
    static List<String> tabs(Activity a) {
        TabHost host = find(a.getWindow().getDecorView(), TabHost.class);
        Set<String> labels = new LinkedHashSet<>();
        if (host != null) {
            List<View> indicators = new ArrayList<>();
            TabWidget widget = host.getTabWidget();
            for (int i = 0; widget != null && i < widget.getTabCount(); i++) indicators.add(widget.getChildTabViewAt(i));
            for (int i = 0; i < host.getChildCount(); i++) {
                List<TabWidget> inside = new ArrayList<>();
                findAll(host.getChildAt(i), TabWidget.class, inside);
                if (inside.isEmpty()) indicators.add(host.getChildAt(i));
            }
            for (View v : indicators) {
                List<String> t = new ArrayList<>();
                texts(v, t);
                if (!t.isEmpty()) labels.add(String.join(" ", t));
            }
        }
        return new ArrayList<>(labels);
    }

    static <T extends View> void findAll(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findAll(((ViewGroup) v).getChildAt(i), type, out);
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    static View byId(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        return id == 0 ? null : a.findViewById(id);
    }

    /** The first-run language screen: picks the language whose label is given (else the first) and presses OK. */
    void pickLanguage(String label) {
        Activity a = current();
        Spinner spinner = (Spinner) byId(a, "spnLanguageSelection");
        int pick = 0;
        for (int i = 0; i < spinner.getCount(); i++) if (String.valueOf(spinner.getItemAtPosition(i)).equalsIgnoreCase(label)) pick = i;
        System.out.println("start: language picked: " + spinner.getItemAtPosition(pick));
        spinner.setSelection(pick);
        shadowOf(Looper.getMainLooper()).idle();
        if (spinner.getOnItemSelectedListener() != null) spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), pick, pick);
        tap(byId(a, "tvOkBtn"));
    }

    /**
     * A user's tap: a moment on the screen first (the app ignores taps in its first half second), then the click,
     * then a moment more, so that the app's click lock (static, let go by a delayed task) is free for the next tap.
     */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Accepts the rooted-device notice if the app shows it (its accept is the negative button). */
    void acceptRootNoticeIfShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog && d.isShowing()) {
            Button accept = ((AlertDialog) d).getButton(AlertDialog.BUTTON_NEGATIVE);
            if (accept != null) tap(accept);
        }
    }

    /** The user agreement screen (a new user's, when the config names an agreement) with its text loaded. */
    boolean agreementShown() {
        View text = is(current(), "ChildActivity") ? byId(current(), "tvUserAgreement") : null;
        return text instanceof TextView && ((TextView) text).length() > 0;
    }

    /** Reads the agreement to its end (the accept button waits for that) and accepts it. */
    void acceptAgreement() {
        Activity a = current();
        android.widget.ScrollView scroll = (android.widget.ScrollView) byId(a, "scrollView");
        System.out.println("start: user agreement: " + ((TextView) byId(a, "tvUserAgreement")).getText().toString().split("\n")[0]);
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
        // The frame after a scroll tells the scroll listeners; Robolectric draws none here, so tell them as it would.
        try {
            java.lang.reflect.Method changed = scroll.getViewTreeObserver().getClass().getDeclaredMethod("dispatchOnScrollChanged");
            changed.setAccessible(true);
            changed.invoke(scroll.getViewTreeObserver());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!byId(a, "tvOkBtn").isEnabled()) throw new AssertionError("the agreement's accept stays disabled at its end");
        tap(byId(a, "tvOkBtn"));
    }

    /** The risk notice that a device's first customer login shows, read and accepted with a tap on it; false if it doesn't show in time. */
    boolean acceptRiskNotice(long timeoutMs) {
        if (!runUntil(() -> current() != null && byId(current(), "tvRiskMessage") != null, timeoutMs)) return false;
        tap(byId(current(), "tvRiskMessage"));
        runUntil(() -> true, 1_000);
        return true;
    }

    static boolean is(Activity a, String simpleName) { return a != null && a.getClass().getSimpleName().equals(simpleName); }

    /**
     * The new user's start: the splash, the language screen on the first run (Türkçe picked as a user picks it),
     * the splash again, the user agreement (read to its end and accepted), the banner (closed with its close button)
     * and MainActivity. Returns the activity reached.
     */
    Activity walkToMain() {
        return walkToMain("Türkçe");
    }

    /** The same start with the given language picked on the language screen (its spinner label). */
    Activity walkToMain(String language) {
        launch();
        runUntil(() -> is(current(), "ChildActivity") || is(current(), "BannerActivity") || is(current(), "MainActivity"), 20_000);
        if (is(current(), "ChildActivity")) {
            pickLanguage(language);
            runUntil(() -> is(current(), "SplashActivity") && stack.size() == 1, 20_000);
        }
        runUntil(() -> is(current(), "BannerActivity") || is(current(), "MainActivity") || agreementShown(), 60_000);
        if (agreementShown()) acceptAgreement();
        runUntil(() -> is(current(), "BannerActivity") || is(current(), "MainActivity"), 60_000);
        if (is(current(), "BannerActivity")) {
            View close = byId(current(), "btn_close");
            if (close != null) tap(close);
        }
        runUntil(() -> is(current(), "MainActivity"), 30_000);
        if (current() != null && !is(current(), "MainActivity")) print(current());
        // The pre-login messages (K019) a new user's first start shows over the main screen, each confirmed with its button,
        // until My Page's tips (K001 showOnboarding) show; they are closed with their close button.
        while (runUntil(() -> message() != null || tipsClose() != null, 20_000) && message() != null) {
            texts(message().getWindow().getDecorView(), startMessages);
            tap(message().getButton(DialogInterface.BUTTON_POSITIVE));
        }
        if (tipsClose() != null) {
            texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), startMessages);
            tap(tipsClose());
        }
        return current();
    }

    /** The close button of the tips dialog shown over the main screen, or null. */
    private View tipsClose() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!is(current(), "MainActivity") || d == null || !d.isShowing()) return null;
        int message = current().getResources().getIdentifier("tv_tip_message", "id", current().getPackageName());
        return d.findViewById(message) == null ? null : d.findViewById(current().getResources().getIdentifier("btn_close", "id", current().getPackageName()));
    }

    /** The message dialog shown over the main screen (one button), or null. */
    private androidx.appcompat.app.AlertDialog message() {
        Dialog d = ShadowDialog.getLatestDialog();
        return is(current(), "MainActivity") && d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()
                && (((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_NEGATIVE) == null
                    || ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE)
                ? (androidx.appcompat.app.AlertDialog) d : null;
    }

    /** The views a user sees now: a shown popup's and dialog's windows (on top) and the current activity's window. */
    List<View> roots() {
        List<View> out = new ArrayList<>();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) out.add(popup.getContentView());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) out.add(d.getWindow().getDecorView());
        if (current() != null) out.add(current().getWindow().getDecorView());
        return out;
    }

    /** The shown TextView (button included) whose whole text is the given one, ignoring case; null if none. */
    View shown(String text) {
        for (View root : roots()) {
            View v = shownIn(root, text);
            if (v != null) return v;
        }
        return null;
    }

    /** The shown TextView under root whose whole text is the given one, ignoring case; null if none. */
    static View shownIn(View root, String text) {
        List<TextView> all = new ArrayList<>();
        findAll(root, TextView.class, all);
        for (TextView t : all) if (t.isShown() && t.getText() != null && t.getText().toString().trim().equalsIgnoreCase(text)) return t;
        return null;
    }

    /** Whether a shown text of the current screen contains the given one. */
    boolean shows(String text) {
        Activity a = current();
        return a != null && visibleTexts(a).stream().anyMatch(t -> t.contains(text));
    }

    /** Fails unless each given text is contained in a shown text of the current screen. */
    void assertShows(String... texts) {
        List<String> shown = visibleTexts(current());
        for (String t : texts) if (shown.stream().noneMatch(x -> x.contains(t))) throw new AssertionError("\"" + t + "\" not on " + shown);
    }

    /** The shown TextView of the current screen whose whole text is the given one (case counts); null if none. */
    View withText(String text) {
        return withText(current().getWindow().getDecorView(), text);
    }

    /** The shown TextView under root whose whole text is the given one (case counts); null if none. */
    static View withText(View root, String text) {
        List<TextView> all = new ArrayList<>();
        findAll(root, TextView.class, all);
        for (TextView t : all) if (t.isShown() && t.getText().toString().trim().equals(text)) return t;
        return null;
    }

    /** The view a tap on the given one reaches: the view itself or its nearest clickable parent. */
    static View clickable(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) if (at.isClickable()) return at;
        return v;
    }

    /** The shown button (or other clickable view) with the given text; null if none. */
    View button(String text) {
        View v = shown(text);
        return v == null ? null : clickable(v);
    }

    /** Waits (the app running) until a view with the given text shows; false on timeout. */
    boolean waitForText(String text, long timeoutMs) {
        return runUntil(() -> shown(text) != null, timeoutMs);
    }

    /** Waits until the current activity is the one named (simple class name) and shows the given text, if any. */
    boolean waitForScreen(String activity, String text, long timeoutMs) {
        return runUntil(() -> is(current(), activity) && (text == null || shown(text) != null), timeoutMs);
    }

    /** Taps what shows the given text (its clickable parent, as a finger does); false if nothing shows it. */
    boolean tapText(String text) {
        View v = button(text);
        if (v == null) return false;
        tap(v);
        return true;
    }

    /** Taps the tab of the screen's tab host with the given label (as its tab widget does on a tap). */
    void tapTab(String label) {
        Activity a = current();
        int index = tabs(a).indexOf(label);
        if (index < 0) throw new AssertionError("no tab " + label + " in " + tabs(a));
        TabHost host = find(a.getWindow().getDecorView(), TabHost.class);
        View indicator = host.getTabWidget() != null && index < host.getTabWidget().getTabCount() ? host.getTabWidget().getChildTabViewAt(index) : null;
        if (indicator != null && indicator.hasOnClickListeners()) tap(indicator);
        else {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            host.setCurrentTab(index);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        System.out.println("start: tab " + label);
    }

    /**
     * Taps the list row that shows the given text, scrolling the screen's lists down to it; false if none does.
     * A row that reads touches rather than clicks gets a finger's touch.
     */
    boolean tapRow(String text) {
        return tapRowIn(null, text);
    }

    /** tapRow within one part of the screen (null: all of it). */
    boolean tapRowIn(View within, String text) {
        java.util.function.Supplier<View> find = () -> within == null ? shown(text) : shownIn(within, text);
        View v = find.get();
        if (v == null) scrollLists(true);
        for (int i = 0; v == null && i < 60 && scrollLists(false); i++) v = find.get();
        if (v == null) return false;
        View row = v;
        while (row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && !(row.getParent() instanceof android.widget.AbsListView)) row = (View) row.getParent();
        if (clickable(v).isClickable() || !(row.getParent() instanceof View)) tap(clickable(v));
        else touch(row);
        return true;
    }

    /** The list row (a list's child) that shows the given text, null if none shows it. */
    View row(String text) {
        View v = shown(text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) && !(v.getParent() instanceof android.widget.AbsListView))
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** Swipes the row that shows rowText to the left (a finger moving 200 px) and taps the button with the given text in it. */
    boolean tapRowButton(String rowText, String button) {
        View row = row(rowText);
        if (row == null) return false;
        swipeOpen(row);
        View b = shownIn(row, button);
        if (b == null) return false;
        tap(clickable(b));
        return true;
    }

    /** A finger's swipe to the left across the row, which opens its buttons behind the front. */
    static void swipeOpen(View row) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = row.getWidth() * 0.8f, y = row.getHeight() / 2f;
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x - 50 * i, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x - 200, y, 0));
    }

    /** A finger's tap on the middle of the view (down, then up), for views that read touches, not clicks. */
    static void touch(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Scrolls each shown list back to its top, or down by half its height where it can go further; false when none moved. */
    private boolean scrollLists(boolean toTop) {
        boolean moved = false;
        for (View root : roots()) {
            List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
            findAll(root, androidx.recyclerview.widget.RecyclerView.class, lists);
            for (androidx.recyclerview.widget.RecyclerView l : lists) if (l.isShown() && (toTop || l.canScrollVertically(1))) {
                if (toTop) l.scrollToPosition(0); else l.scrollBy(0, Math.max(1, l.getHeight() / 2));
                moved = true;
            }
            List<android.widget.AbsListView> old = new ArrayList<>();
            findAll(root, android.widget.AbsListView.class, old);
            for (android.widget.AbsListView l : old) if (l.isShown() && (toTop || l.canScrollList(1))) {
                if (toTop) l.setSelection(0); else l.scrollListBy(Math.max(1, l.getHeight() / 2));
                moved = true;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return moved;
    }

    /** Opens MainActivity's drawer with its menu button and taps its items by text in turn (a group, then its item). */
    void openDrawerItem(String... path) {
        tap(byId(current(), "rl_naw_drawer_menu"));
        // The drawer slides in the frames' computeScroll; Robolectric draws no frames here, so run them as it would.
        androidx.drawerlayout.widget.DrawerLayout drawer = find(current().getWindow().getDecorView(), androidx.drawerlayout.widget.DrawerLayout.class);
        slideDrawer(drawer, true);
        View menu = null;
        for (int i = 0; i < drawer.getChildCount(); i++)
            if (((androidx.drawerlayout.widget.DrawerLayout.LayoutParams) drawer.getChildAt(i).getLayoutParams()).gravity != android.view.Gravity.NO_GRAVITY) menu = drawer.getChildAt(i);
        for (int k = 0; k < path.length; k++) {
            if (k + 1 < path.length && shownIn(menu, path[k + 1]) != null) continue; // its group is open already
            if (!tapRowIn(menu, path[k])) throw new AssertionError("no drawer item " + path[k] + " in " + visibleTexts(current()));
        }
        slideDrawer(drawer, false);
        System.out.println("start: drawer " + String.join(" > ", path));
    }

    private static void slideDrawer(androidx.drawerlayout.widget.DrawerLayout drawer, boolean open) {
        for (int i = 0; i < 200 && (open ? !drawer.isDrawerOpen(android.view.Gravity.START) : drawer.isDrawerVisible(android.view.Gravity.START)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Taps the toolbar action (options menu item) with the given id name. */
    void tapMenuItem(String idName) {
        Activity a = current();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        shadowOf(a).clickMenuItem(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The back key on the current screen. */
    void pressBack() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        current().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        runUntil(() -> true, 1_000);
    }

    /** Presses back (at most five times) until the named activity (simple class name) is the current one again. */
    boolean backTo(String activity) {
        for (int i = 0; i < 5 && !is(current(), activity); i++) pressBack();
        return is(current(), activity);
    }

    void finish() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            if (s.state == 'r') s.c.pause();
            if (s.state == 'r' || s.state == 'p') s.c.stop();
            if (!s.c.get().isDestroyed()) s.c.destroy();
        }
        stack.clear();
    }
}
