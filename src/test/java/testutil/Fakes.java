package testutil;

import java.lang.reflect.Constructor;

/** Builds an object through its first declared constructor: each given object fills the parameters of its type, the rest get null or zero. */
public final class Fakes {
    private Fakes() {
    }

    public static <T> T build(Class<T> type, Object... given) {
        try {
            Constructor<?> c = type.getDeclaredConstructors()[0];
            c.setAccessible(true);
            Class<?>[] types = c.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) args[i] = 0;
                else if (types[i] == boolean.class) args[i] = false;
                for (Object g : given) if (types[i].isInstance(g)) args[i] = g;
            }
            return type.cast(c.newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
