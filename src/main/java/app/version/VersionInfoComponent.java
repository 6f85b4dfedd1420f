/*
 * Builds a VersionInfo whose string lists library versions as name/version pairs separated by
 * spaces. component() builds a component for VersionInfo that is given create as a method
 * reference. create reads the LibraryVersion set from the container and takes the registry
 * singleton. The set is formatted once in the constructor, while the registry is read again on
 * every versionString() call.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Dependency;

/**
 * This class provides a version string for the application.
 */
public class VersionInfoComponent implements VersionInfo {

    /**
     * Formatted once at construction, so the container's set is not read again later.
     */
    private final String componentNames;
    private final VersionRegistry registry;

    VersionInfoComponent(Set<LibraryVersion> versions, VersionRegistry registry) {
        this.componentNames = formatVersions(versions);
        this.registry = registry;
    }

    /**
     * Creates component.
     *
     * @return component.
     */
    public static com.google.firebase.components.Component<VersionInfo> component() {
        return com.google.firebase.components.Component.c(VersionInfo.class)
                .b(Dependency.n(LibraryVersion.class))
                .f(VersionInfoComponent::create)
                .d();
    }

    private static VersionInfo create(com.google.firebase.components.ComponentContainer container) {
        return new VersionInfoComponent(container.f(LibraryVersion.class),
                app.version.VersionRegistry.getInstance());
    }

    private static String formatVersions(Set<LibraryVersion> versions) {
        final StringBuilder stringBuilder = new StringBuilder();
        // Pairs follow the set's iteration order, and an empty set yields an empty string.
        for (final Iterator<LibraryVersion> iterator = versions.iterator(); iterator.hasNext(); ) {
            final LibraryVersion version = iterator.next();
            stringBuilder.append(version.getName()).append('/').append(version.getVersion());
            // Example: a/1 followed by b/2 produces a/1 b/2, with no trailing space.
            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public String versionString() {
        if (registry.getVersions().isEmpty()) {
            return componentNames;
        } else {
            // Registry entries are appended after the container's entries, joined to them by one
            // space.
            return componentNames + " " + formatVersions(registry.getVersions());
        }
    }

}
