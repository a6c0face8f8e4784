package testutil;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** A fake view contract: records each call as "name[args]", runs Runnables given to runOnUiThread unrecorded. */
public final class Recorder {
    public final List<String> calls = new ArrayList<>();
    public final List<Object[]> args = new ArrayList<>();
    private final Map<String, Function<Object[], Object>> answers = new HashMap<>();

    /** Makes calls of the named method return what the function gives for their arguments. */
    public Recorder answer(String method, Function<Object[], Object> answer) {
        answers.put(method, answer);
        return this;
    }

    public <T> T as(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : "Recorder";
            Object[] given = a == null ? new Object[0] : a;
            if (m.getName().equals("runOnUiThread") && given.length == 1) {
                ((Runnable) given[0]).run();
                return null;
            }
            calls.add(m.getName() + Arrays.toString(given));
            args.add(given);
            if (answers.containsKey(m.getName())) return answers.get(m.getName()).apply(given);
            Class<?> r = m.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == double.class) return 0d;
            return r == float.class ? (Object) 0f : null;
        }));
    }

    public void clear() {
        calls.clear();
        args.clear();
    }

    /** Arguments of the last call to the named method, or null. */
    public Object[] last(String name) {
        for (int i = calls.size() - 1; i >= 0; i--) if (calls.get(i).startsWith(name + "[")) return args.get(i);
        return null;
    }
}
