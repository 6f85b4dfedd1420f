/*
 * Holds one GatewayComponent globally; reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.di5

object GatewayComponentHolder {
    lateinit var gatewayComponent: GatewayComponent

    internal const val MAX_COMPONENT_COUNT: Int = 8
}
