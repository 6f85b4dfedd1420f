/*
 * Lists the two scope kinds, CUSTOM and INTERNAL.
 */
package app.scope

enum class ScopeType {
    CUSTOM,
    INTERNAL;
}
