/*
 * Scans the package directories on the class path for binding classes and calls each one's static
 * inflate method through reflection. It checks the root against the declared return type of
 * getRoot, and checks every public instance field not marked Nullable for null. Failures are
 * collected instead of thrown, so one run lists every broken binding, sorted, in a single
 * assertion message.
 */
package mx.com.beltario.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout of the app through its binding class, under the manifest's theme: each
 * binding's bind() looks up every view it declares and casts it to its class, so a missing id, a
 * view of another class or a resource the inflater cannot resolve fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    @Test
    public void everyBindingInflatesItsLayoutUnderTheAppTheme() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The theme is the resource id from the application info, so views that read theme
        // attributes resolve them as they would in the app.
        Context themed = new ContextThemeWrapper(app, app.getApplicationInfo().theme);
        LayoutInflater inflater = LayoutInflater.from(themed);

        List<String> failures = new ArrayList<>();
        TreeSet<String> names = bindingClassNames();
        // Requiring more than 100 classes keeps the test from passing with nothing checked, for
        // example when the scan skips a jar-only class path.
        assertTrue("no binding classes found", names.size() > 100);
        for (String name : names) {
            Class<?> type = Class.forName(name);
            try {
                ViewBinding binding = inflate(type, inflater, themed);
                // getRoot is declared with the layout's root class rather than plain View, so its
                // return type is the class the root must be an instance of.
                Class<?> rootType = type.getMethod("getRoot").getReturnType();
                if (!rootType.isInstance(binding.getRoot())) {
                    failures.add(type.getSimpleName() + ": root is " + binding.getRoot().getClass().getName());
                }
                // getFields returns only public fields, inherited ones included. Static fields are
                // skipped, and a field annotated androidx Nullable is allowed to be null.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null
                            && field.getAnnotation(androidx.annotation.Nullable.class) == null) {
                        failures.add(type.getSimpleName() + ": " + field.getName() + " is null");
                    }
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps what inflate threw, so the loop walks to the deepest cause. It
                // stops if a cause refers to itself, which would otherwise loop forever.
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        Collections.sort(failures);
        assertTrue(failures.size() + " of " + names.size() + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** inflate(inflater, parent, attach) or, for a merge layout, inflate(inflater, parent). */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, Context context)
            throws ReflectiveOperationException {
        try {
            // The three-argument form is called with a null parent and attach false. A binding
            // without it throws NoSuchMethodException, which selects the two-argument merge form.
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) m.invoke(null, inflater, null, false);
        } catch (NoSuchMethodException mergeLayout) {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            // A merge layout needs a parent to receive its children. An empty LinearLayout
            // afterwards means the merge added nothing.
            LinearLayout parent = new LinearLayout(context);
            ViewBinding binding = (ViewBinding) m.invoke(null, inflater, parent);
            assertTrue(type.getSimpleName() + " added no views", parent.getChildCount() > 0);
            return binding;
        }
    }

    /** The binding classes, found by scanning their package on the class path. */
    private static TreeSet<String> bindingClassNames() throws Exception {
        String pkg = BindingInflationTest.class.getPackage().getName();
        TreeSet<String> names = new TreeSet<>();
        // getResources can return several roots for one package, for example separate main and
        // test outputs. All of them are scanned, and the TreeSet removes duplicates and keeps
        // names sorted.
        Enumeration<URL> dirs = BindingInflationTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only plain directories are listed; jar URLs are skipped.
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            // listFiles returns null when the path is not a directory or cannot be read, and that
            // case is treated as no files.
            File[] files = new File(url.toURI()).listFiles();
            for (File f : files == null ? new File[0] : files) {
                String n = f.getName();
                // Names containing "$" are nested classes. Removing the six-character ".class"
                // suffix turns "XBinding.class" into pkg + ".XBinding".
                if (n.endsWith("Binding.class") && !n.contains("$")) {
                    names.add(pkg + "." + n.substring(0, n.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
