/*
 * Scans the compiled binding classes under target/classes, keeps each one that declares a
 * one-argument method named inflate, and runs the inflates test once per kept name. Each parameter
 * is a one-element array holding the simple class name, which the runner shows as the test name
 * and passes to the constructor. The test then calls that binding's static inflate with a themed
 * LayoutInflater, so any exception thrown while the layout inflates fails that binding's run.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.aldavio.aldavio_social_app_android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Each view binding that is built inflates its layout: every view it binds is there, of its type. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingInflateTest {

    /** The bindings in the build that inflate a layout (CustomToastLayoutBinding names none). */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws ClassNotFoundException {
        List<Object[]> names = new ArrayList<>();
        // Resolved against the working directory, so the list depends on the tests running from
        // the module root after its classes are compiled.
        File dir = new File("target/classes/com/aldavio/aldavio_social_app_android/databinding");
        for (String file : dir.list()) {
            if (file.endsWith("Binding.class")) {
                // For example, "ItemRowBinding.class" loses its six-character suffix and becomes
                // "ItemRowBinding".
                String name = file.substring(0, file.length() - ".class".length());
                // Passing false loads the class without running its static initializers, which is
                // enough to read its methods.
                Class<?> type = Class.forName(BindingInflateTest.class.getPackage().getName() + "." + name,
                        false, BindingInflateTest.class.getClassLoader());
                for (Method m : type.getMethods()) {
                    // Matches on name and parameter count alone; the test later looks the method
                    // up by its exact LayoutInflater parameter.
                    if (m.getName().equals("inflate") && m.getParameterCount() == 1) {
                        names.add(new Object[] {name});
                    }
                }
            }
        }
        return names;
    }

    private final String binding;

    public BindingInflateTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflates() throws Exception {
        Class<?> type = Class.forName(BindingInflateTest.class.getPackage().getName() + "." + binding);
        Method inflate = type.getMethod("inflate", LayoutInflater.class);
        // Wrapping the application in AppTheme lets theme attributes that the layouts reference
        // resolve while they inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The null receiver works because inflate is static; an exception from inflation arrives
        // wrapped in InvocationTargetException and fails the test.
        inflate.invoke(null, inflater);
    }
}
