/*
 * Base class that answers every DataSource getter with null and isEnabled with false, so
 * subclasses override only what they actually supply.
 */
package datasource

abstract class DefaultDataSource : DataSource {
    
    override fun getName(): String? = null

    override fun getDescription(): String? = null

    override fun isEnabled(): Boolean = false

    override fun getUrl(): String? = null

    override fun getLabel(): String? = null

    override fun getPath(): String? = null

    override fun getTags(): Array<String>? = null
    
    override fun getAliases(): Array<String>? = null

}
