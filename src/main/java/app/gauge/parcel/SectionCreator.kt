/*
 * Rebuilds a speedviewlib Section from a Parcel by reading five constructor values and then one
 * more float in a fixed order.
 */
package app.gauge.parcel

import android.os.Parcel
import android.os.Parcelable
import com.github.anastr.speedviewlib.components.Section

class SectionCreator : Parcelable.Creator<Section> {
    override fun createFromParcel(source: Parcel): Section = Section(
            source.readFloat(),
            source.readFloat(),
            source.readInt(),
            source.readFloat(),
            source.readSerializable() as Style
    ).also {
        // Parcel reads are positional, so this float must come right after the Style value.
        it.c = source.readFloat()
        it.a?.i()
    }

    override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
}
