/*
 * Models a JVM method or field as a name plus a descriptor, with value equality on both parts and
 * a text form joining them. The sealed base fixes the two properties and routes toString through
 * each subclass's descriptor string.
 */
package app.metadata.jvm

/**
 * [JvmMemberSignature] is a representation of a named declaration in the JVM.
 */
sealed class JvmMemberSignature {
    class MethodSignature(
        override val name: String,
        override val desc: String
    ) : JvmMemberSignature() {
        /**
         * Name and descriptor are joined directly, e.g. name foo with desc (I)V gives foo(I)V.
         */
        override fun toDescriptorString(): String = name + desc

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is MethodSignature) return false
            return this.name == other.name && this.desc == other.desc
        }

        override fun hashCode(): Int {
            return name.hashCode() * 31 + desc.hashCode()
        }
    }

    class FieldSignature(
        override val name: String,
        override val desc: String
    ) : JvmMemberSignature() {
        val nameAlias: String
            get() = name

        val descAlias: String
            get() = desc

        override fun toDescriptorString(): String = name + ":" + desc

        /**
         * A MethodSignature never equals a FieldSignature, even with the same name and desc.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other is FieldSignature) {
                if (name != other.name) return false
                if (desc != other.desc) return false
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            return name.hashCode() * 31 + desc.hashCode()
        }
    }

    abstract val name: String

    abstract val desc: String

    abstract fun toDescriptorString(): String

    final override fun toString(): String = toDescriptorString()
}
