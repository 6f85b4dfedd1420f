/*
 * A read-only description of a data source; every getter except isEnabled may return null.
 */
package datasource

interface DataSource {
    
    fun getName(): String?

    fun getDescription(): String?

    fun isEnabled(): Boolean
    
    fun getUrl(): String?

    fun getLabel(): String?

    fun getPath(): String?
    
    fun getTags(): Array<String>?

    fun getAliases(): Array<String>?
    
}
