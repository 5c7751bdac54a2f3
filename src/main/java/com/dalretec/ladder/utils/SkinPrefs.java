/*
 * Saves and reads a skin path under the key skin_path in the private user_data preferences. A save
 * stores the value by its runtime type, then persists it through Editor.apply, looked up once by
 * reflection in ApplyMethodHolder, and falls back to a blocking commit when apply is absent or its
 * invocation throws.
 */
package com.dalretec.ladder.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SharedPreferences数据持久化类
 */
public final class SkinPrefs {


    public static void saveSkinPath(Context context, String object) {
        SharedPreferences sp = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The parameter is a String, so any non-null value is written by this first branch.
        if (object instanceof String) {
            editor.putString("skin_path", object);
        } else if ((Object) object instanceof Integer) {
            editor.putInt("skin_path", (Integer) (Object) object);
        } else if ((Object) object instanceof Boolean) {
            editor.putBoolean("skin_path", (Boolean) (Object) object);
        } else if ((Object) object instanceof Float) {
            editor.putFloat("skin_path", (Float) (Object) object);
        } else if ((Object) object instanceof Long) {
            editor.putLong("skin_path", (Long) (Object) object);
        } else {
            editor.putString("skin_path", object.toString());
        }
        try {
            // After a successful apply the return skips commit, so the edit is written once.
            if (ApplyMethodHolder.applyMethod != null) {
                ApplyMethodHolder.applyMethod.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException e) {
            // Eat exception
        } catch (IllegalAccessException e) {
            // Eat exception
        } catch (InvocationTargetException e) {
            // Eat exception
        }
        editor.commit();
    }

    public static Object getSkinPath(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        // Yields an empty string until a path has been saved.
        return sp.getString("skin_path", "");
    }

    /**
     * 通过反射查找Editor.apply方法
     */
    public static final class ApplyMethodHolder {
        /**
         * Looked up once when the holder is first used, and null when Editor lacks apply.
         */
        public static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                // 尝试找到apply方法，如果没有找到则返回null。
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                // Eat exception
            }
            return null;
        }
    }
}
