/*
 * Rewrites each registrar's component list so every named component builds its instance inside an
 * Android trace section carrying its name. Unnamed components pass through unchanged, and list
 * order is preserved.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    // Creates the component's instance inside a trace section named after the component.
    public static Object createTraced(String name, Component component, ComponentContainer container) {
        // The finally block ends the section even when the factory throws, which keeps begin and
        // end paired.
        try {
            TraceSections.beginSection(name);
            return component.getFactory().create(container);
        } finally {
            TraceSections.endSection();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // A separate reference is needed because component is reassigned, and a lambda may
                // only capture effectively final variables.
                Component original = component;
                component = original.withFactory(
                        container -> createTraced(name, original, container)
                );
            }
            components.add(component);
        }
        return components;
    }
}
