package com.evrozo.mobile.framework.util;

import android.os.Bundle;
import android.os.Parcelable;

import com.evrozo.mobile.framework.ui.Retain;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Saves the @Retain fields of an object (its class and superclasses) into a Bundle and reads them
 * back. Keys are "class name.field name"; values must be Serializable or Parcelable.
 */
public final class RetainHelper {
    private RetainHelper() {
    }

    public static void saveMembers(Bundle bundle, Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Retain.class)) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(target);
                    String key = c.getName() + "." + field.getName();
                    if (value instanceof Parcelable) bundle.putParcelable(key, (Parcelable) value);
                    else if (value == null || value instanceof Serializable) bundle.putSerializable(key, (Serializable) value);
                } catch (IllegalAccessException ignored) {
                    // the field stays out of the bundle
                }
            }
        }
    }

    public static void loadMembers(Bundle bundle, Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String key = c.getName() + "." + field.getName();
                if (!field.isAnnotationPresent(Retain.class) || !bundle.containsKey(key)) continue;
                try {
                    field.setAccessible(true);
                    Object value = bundle.get(key);
                    if (value != null || !field.getType().isPrimitive()) field.set(target, value);
                } catch (IllegalAccessException | IllegalArgumentException ignored) {
                    // the field keeps its current value
                }
            }
        }
    }
}
