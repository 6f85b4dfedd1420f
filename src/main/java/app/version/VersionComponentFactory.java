package app.version;

import android.content.Context;

import com.google.firebase.components.Dependency;

/**
 * Factory for the version components.
 */
public class VersionComponentFactory {
    /**
     * Creates version component without reference to the context.
     *
     * @param name name of the version component.
     * @param version version of the component.
     * @return component.
     */
    public static com.google.firebase.components.Component<?> versionComponent(String name, String version) {
        // The LibraryVersion is built right away from the given strings. No Context or container
        // is involved.
        return com.google.firebase.components.Component.l(
                app.version.LibraryVersion.of(name, version),
                app.version.LibraryVersion.class);
    }

    /**
     * Creates component which will create version after reference to the context is provided.
     *
     * @param name name of the component.
     * @param versionExtractor extractor for the version.
     * @return component.
     */
    public static com.google.firebase.components.Component<?> versionComponentWith(
            String name, VersionExtractor<Context> versionExtractor) {
        // Unlike versionComponent, the extractor is not called here. It runs later inside the
        // factory lambda, once a Context is taken from the container.
        return com.google.firebase.components.Component.m(app.version.LibraryVersion.class)
                .b(Dependency.j(Context.class))
                .f(container -> createVersion(name, versionExtractor, container))
                .d();
    }

    /**
     * The raw VersionExtractor type passes the Context without a generic check. Whatever the
     * extractor returns goes straight to LibraryVersion.of.
     */
    private static app.version.LibraryVersion createVersion(
            String name, VersionExtractor versionExtractor, com.google.firebase.components.ComponentContainer container) {
        return app.version.LibraryVersion.of(name, versionExtractor.extract(container.a(Context.class)));
    }

    /**
     * Version extractor which will get version from the dependency.
     *
     * @param <T> type of the dependency.
     */
    public interface VersionExtractor<T> {
        /**
         * Extracts version from the dependency.
         *
         * @param dependency dependency from which version will be extracted.
         * @return string which is representing version.
         */
        String extract(T dependency);
    }
}
