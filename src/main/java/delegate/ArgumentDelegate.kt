/*
 * Keeps a fragment property in the fragment's arguments Bundle under the property's name, so the
 * value lives as long as those arguments.
 */
package delegate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment property kept in the fragment's arguments under the property's name. */
class ArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {
    /**
     * requireArguments throws when no arguments were set; a missing key yields null, cast
     * unchecked to T.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().get(property.name) as T

    /**
     * Creates the Bundle on the first write; bundleOf throws for a value type a Bundle cannot
     * hold.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putAll(bundleOf(property.name to value))
    }
}
