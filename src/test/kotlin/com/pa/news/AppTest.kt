/*
 * Robolectric checks of app start-up. The first test checks the application object and the order
 * ActivityStack keeps as activities are created and destroyed. The second checks that every
 * generated binding class in two databinding packages can inflate its layout.
 */
package com.pa.news

import activitystack.ActivityStack
import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.zalrabex.base_lib.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun appStartsAsMyAppAndKeepsTheActivityStackInOrder() {
        assertTrue(App.app is MyApp)
        // Cleared first so activities from earlier set-up don't count.
        ActivityStack.getActivities().clear()
        val first = Robolectric.buildActivity(Activity::class.java).create()
        val second = Robolectric.buildActivity(Activity::class.java).create()
        assertEquals(listOf(first.get(), second.get()), ActivityStack.getActivities())
        second.destroy()
        assertEquals(listOf(first.get()), ActivityStack.getActivities())
        assertSame(first.get(), ActivityStack.topActivity())
    }

    @Test
    fun everyBindingInTheBuildInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // Lists the Binding classes in the class directories of both packages; this needs them as
        // files on disk, not inside a jar.
        val bindings = listOf("com/pa/news/databinding", "com/zalrabex/base_lib/databinding").flatMap { dir ->
            File(javaClass.classLoader!!.getResource(dir).toURI()).list()!!
                .filter { it.endsWith("Binding.class") }
                .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class")) }
        }
        // Guards against a scan that finds nothing and so passes trivially.
        assertTrue(bindings.size > 100)
        // A reflected call wraps what inflate throws, so the cause names the real error, and all
        // failures are reported together.
        val failed = bindings.mapNotNull { binding ->
            runCatching { binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .exceptionOrNull()?.let { "${binding.simpleName}: ${it.cause}" }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
