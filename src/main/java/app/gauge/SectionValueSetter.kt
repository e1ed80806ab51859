package app.gauge

import com.github.anastr.speedviewlib.components.Section

class SectionValueSetter(
    val value: Float,
) : Function1<Any?, Any?> {
    /**
     * Stores the value on the section; a non-Section argument fails the cast.
     */
    override fun invoke(section: Any?): Any {
        val it = section as Section
        it.b = value
        // Redraw the owning gauge, if the section is attached to one
        it.a?.i()
        return Unit
    }
}
