package testsupport;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Retrofit runs as on a device under Robolectric: it picks its Android platform (callbacks posted to the main
 * looper) when java.vm.name is "Dalvik" as its Platform class initializes, once per class loader. Before each
 * Robolectric test sets up its application, this plugin (META-INF/services) initializes that class in the test's
 * sandbox with the name "Dalvik", then puts the JVM's name back.
 */
public final class AndroidRetrofitPlatform implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        synchronized (AndroidRetrofitPlatform.class) {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
    }
}
