package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import y6.d;
import y6.i_2;

public class TracingComponentRegistrar implements i_2 {

    // Creates the component's instance inside a trace section named after the component.
    public static Object createTraced(String name, y6.c component, d container) {
        try {
            TraceSections.beginSection(name);
            return component.h().a(container);
        } finally {
            // endSection sits in finally so every begin is matched even when the creation call
            // throws.
            TraceSections.endSection();
        }
    }

    @Override
    public List<y6.c<?>> a(ComponentRegistrar componentRegistrar) {
        List<y6.c<?>> components = new ArrayList<>();
        for (y6.c<?> component : componentRegistrar.getComponents()) {
            String name = component.i();
            // Components with no name are added as they are, without a trace section.
            if (name != null) {
                // A separate final copy is needed because component is reassigned below; the
                // lambda calls the original's creation, not the wrapped one.
                y6.c original = component;
                component = original.t(
                        container -> createTraced(name, original, container)
                );
            }
            components.add(component);
        }
        return components;
    }
}
