package app.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.b0_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.descriptors.f_2

/**
 * Throws when e() is null, instead of falling back to Any.
 */
val KType.jvmErasure: KClass<*>
	get() = e()?.jvmErasure ?: throw b0_2("Cannot calculate JVM erasure for type: $this")

// A type parameter erases to its first bound that is a class (not an interface or
// annotation), else to its first bound, else to Any.
val KClassifier.jvmErasure: KClass<*>
	get() = when (this) {
		is KClass<*> -> this
		is KTypeParameter -> (upperBounds.firstOrNull {
			// A bound that fails the cast is skipped here. The fallback below still erases the
			// first bound, recursively.
			val descriptor =
				((it as KTypeImpl).d().U0().c()) as? e_2
			descriptor != null && descriptor.s() != f_2.INTERFACE && descriptor.s() != f_2.ANNOTATION_CLASS
		} ?: upperBounds.firstOrNull())?.jvmErasure ?: Any::class
		else -> throw b0_2("Cannot calculate JVM erasure for type: $this")
	}
