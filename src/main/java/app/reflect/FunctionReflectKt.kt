/*
 * Returns null when the function's class has no `Metadata` annotation or its `d1` array is empty.
 * Otherwise it hands `d1`, `d2` and a version derived from `mv` and bit 8 of `xi` to helper calls.
 * A resulting descriptor is wrapped and cast to `KFunction<R>`, else null.
 */
package app.reflect

import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.b_2
import kotlin.reflect.jvm.internal.k_2
import kotlin.reflect.jvm.internal.l0_2
import kotlin.Function
import app.metadata.jvm.g_2

fun <R> Function<R>.reflect(): KFunction<R>? {
	val metadata: Metadata = javaClass.getAnnotation(Metadata::class.java) ?: return null
	val data1 = metadata.d1.takeUnless { it.isEmpty() } ?: return null
	val (nameResolver, functionProto) = g_2.j(
		data1,
		metadata.d2
	)
	val metadataVersion = yr.e_2(metadata.mv, (metadata.xi and 8) != 0)
	val functionDescriptor = l0_2.g(javaClass, functionProto, nameResolver, wr.g_2(functionProto.h0()), metadataVersion) { deserializer, proto ->
			deserializer.n(proto)
	}
	return functionDescriptor?.let {
		k_2(b_2.e, it) as KFunction<R>
	}
}
