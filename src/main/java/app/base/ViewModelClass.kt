package app.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The view-model class a screen names as type argument [index] of [base], followed from the
 * screen's class up through its generic superclasses.
 */
internal fun viewModelClass(screen: Any, base: Class<*>, index: Int): Class<out ViewModel> {
    val bound = HashMap<TypeVariable<*>, Type>()
    var cls: Class<*> = screen.javaClass
    while (cls != base) {
        val superType = cls.genericSuperclass
        val superClass = cls.superclass ?: break
        if (superType is ParameterizedType) {
            superType.actualTypeArguments.forEachIndexed { i, arg ->
                bound[superClass.typeParameters[i]] = (arg as? TypeVariable<*>)?.let { bound[it] } ?: arg
            }
        }
        cls = superClass
    }
    val type = bound[base.typeParameters[index]]
    @Suppress("UNCHECKED_CAST")
    return (type as? Class<out ViewModel>)
        ?: throw IllegalStateException("${screen.javaClass.name} names no view-model class for ${base.simpleName}")
}
