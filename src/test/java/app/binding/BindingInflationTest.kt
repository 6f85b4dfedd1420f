/*
 * Collects every compiled ViewBinding class with a static inflate method and runs one test per
 * class. Each test builds a plain AppCompatActivity in the manifest's theme and looks the inflate
 * method up again. It then calls it with as many of the inflater, a FrameLayout parent and false
 * as the method takes. A binding passes when inflate returns without throwing and yields a root
 * view.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StartApplication
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

// every view-binding class in the build inflates its layout in an activity in the app's theme and finds the views it binds
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class BindingInflationTest(private val binding: String) {

    @Test
    fun inflatesAndBinds() {
        assertNotEquals("the manifest's application theme", 0, RuntimeEnvironment.getApplication().applicationInfo.theme)
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val inflate = inflateMethod(Class.forName(binding, true, javaClass.classLoader))!!
        // take(parameterCount) fits the three shapes inflateMethod accepts. With three arguments,
        // false keeps the root from being attached to the FrameLayout; with one, only the inflater
        // is passed.
        val arguments = listOf(LayoutInflater.from(context), FrameLayout(context), false).take(inflate.parameterCount)
        val bound = try {
            inflate.invoke(null, *arguments.toTypedArray()) as ViewBinding
        } catch (e: InvocationTargetException) {
            // Rethrows the wrapped cause so the failure shows the inflation's own exception.
            throw e.targetException
        }
        assertNotNull(bound.root)
    }

    companion object {
        /**
         * Tries the three parameter lists in order and returns the first public static inflate
         * that matches, or null when none does.
         */
        private fun inflateMethod(type: Class<*>): Method? = listOf(
            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType),
            arrayOf(LayoutInflater::class.java, ViewGroup::class.java),
            arrayOf(LayoutInflater::class.java)
        ).firstNotNullOfOrNull { parameters ->
            type.methods.firstOrNull { it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(parameters) }
        }

        /** The compiled classes' ViewBinding classes with a static inflate, found in the classes folder that holds R. */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            val loader = BindingInflationTest::class.java.classLoader
            // Four parent steps climb from R.class through android, dalvitro and com to the
            // classes folder, the root that relative paths are taken from.
            val classes = File(loader.getResource("com/dalvitro/android/R.class")!!.toURI()).parentFile.parentFile.parentFile.parentFile
            return classes.walk().filter { it.name.endsWith(".class") && it.name.contains("Binding") }
                .map { it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.') }
                .filter { name ->
                    val type = Class.forName(name, false, loader)
                    ViewBinding::class.java.isAssignableFrom(type) && inflateMethod(type) != null
                }
                .sorted().map { arrayOf<Any>(it) }.toList()
        }
    }
}
