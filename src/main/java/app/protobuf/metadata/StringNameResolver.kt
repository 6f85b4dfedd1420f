/*
 * Rebuilds names from a QualifiedNameTable whose entries point to a short name in the StringTable
 * and to a parent entry. readNameParts walks from an entry up to the root and sorts the parts into
 * package or class segments. getQualifiedName and isLocalName both build on that walk.
 */
package app.protobuf.metadata

import java.util.LinkedList
import proto.QualifiedNameTable
import proto.StringTable

/**
 * Implementation of [NameResolver] which takes [StringTable] and [QualifiedNameTable] proto
 * instances.
 */
class StringNameResolver(
    private val strings: StringTable,
    private val qualifiedNames: QualifiedNameTable
) : NameResolver {

    /**
     * Resolves the triple of raw name parts (e.g. ('java.lang', 'Map', 'Entry')), whether the class
     * is a local name, by a given index.
     */
    private fun readNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        // LinkedList gives cheap addFirst, so parts collected from child to parent end up ordered
        // outermost first.
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()

        var isLocal = false

        var i = index
        // A parent index of -1 marks the top of the chain, where the walk stops.
        while (i != -1) {
            val qualifiedName = qualifiedNames.getQualifiedName(i)
            val shortName = strings.getString(qualifiedName.shortName)

            // A null kind throws a NullPointerException here. A LOCAL entry counts as a class part
            // and also marks the whole name as local.
            when (qualifiedName.kind!!) {
                QualifiedNameTable.QualifiedName.Kind.CLASS -> classParts.addFirst(shortName)
                QualifiedNameTable.QualifiedName.Kind.PACKAGE -> packageParts.addFirst(shortName)
                QualifiedNameTable.QualifiedName.Kind.LOCAL -> {
                    classParts.addFirst(shortName)
                    isLocal = true
                }
            }

            i = qualifiedName.parentQualifiedName
        }

        return Triple(packageParts, classParts, isLocal)
    }

    override fun getQualifiedName(index: Int): String {
        val (packageParts, classParts) = readNameParts(index)
        val className = classParts.joinToString(".")

        // Packages are joined with "/" and classes with ".". For example, packages java, lang and
        // classes Map, Entry give "java/lang/Map.Entry", and with no package parts the result is
        // just "Map.Entry".
        return if (packageParts.isEmpty()) className else packageParts.joinToString("/") + "/" + className
    }

    override fun isLocalName(index: Int): Boolean {
        return readNameParts(index).third
    }

    override fun getString(index: Int): String {
        return strings.getString(index)
    }
}
