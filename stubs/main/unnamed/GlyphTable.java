// Stand-in for a FlatBuffers Table as emoji2 reads its metadata: a table at position in buffer, whose vtable gives each field's offset.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GlyphTable {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    public GlyphTable(ByteBuffer buffer, int position) {
        reset(buffer, position);
    }

    public void reset(ByteBuffer bb, int pos) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = bb;
        this.position = pos;
        this.vtableStart = pos - bb.getInt(pos);
        this.vtableSize = bb.getShort(vtableStart);
    }

    /** Offset of the field at vtableOffset from the table's start, or 0 when the field is absent. */
    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }
}
