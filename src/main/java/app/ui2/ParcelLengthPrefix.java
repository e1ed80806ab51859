package app.ui2;

import android.os.Parcel;

public final class ParcelLengthPrefix {
    public Parcel parcel;
    public int size;
    public int start;
    public int sizePosition;
    public boolean writing;

    /**
     * start and sizePosition must already be set; writing assumes the int slot at sizePosition was
     * reserved before start.
     */
    public final void finish() {
        if (writing) {
            // Patch the block size into the slot reserved before the block
            size = parcel.dataPosition() - start;
            parcel.setDataPosition(sizePosition);
            parcel.writeInt(size);
            // Leaves the position just past the block so later writes follow it.
            parcel.setDataPosition(start + size);
        } else {
            // When reading, skip to the end of the block
            parcel.setDataPosition(start + size);
        }
    }
}
