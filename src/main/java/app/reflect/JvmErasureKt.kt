package app.reflect

import hr.b_2
import hr.c_2
import hr.l_2
import hr.m_2
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.b0_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.descriptors.f_2

/**
 * Throws when e() is null, instead of falling back to Any.
 */
val l_2.jvmErasure: b_2<*>
	get() = e()?.jvmErasure ?: throw b0_2("Cannot calculate JVM erasure for type: $this")

// A type parameter erases to its first bound that is a class (not an interface or
// annotation), else to its first bound, else to Any.
val c_2.jvmErasure: b_2<*>
	get() = when (this) {
		is b_2<*> -> this
		is m_2 -> (upperBounds.firstOrNull {
			// A bound that fails the cast is skipped here. The fallback below still erases the
			// first bound, recursively.
			val descriptor =
				((it as KTypeImpl).d().U0().c()) as? e_2
			descriptor != null && descriptor.s() != f_2.INTERFACE && descriptor.s() != f_2.ANNOTATION_CLASS
		} ?: upperBounds.firstOrNull())?.jvmErasure ?: Any::class
		else -> throw b0_2("Cannot calculate JVM erasure for type: $this")
	}
