/*
 * Declares a two-way field converter: read builds a value from a reader, write emits one through a
 * ProtoWriter.
 */
package app.errors;

import com.google.android.gms.internal.measurement.A1_2;

import app.fields.FieldFactory;
import app.proto.ProtoWriter;

public interface FieldConverter {
    FieldFactory getFactory();

    Object read(A1_2 reader);

    void write(ProtoWriter protoWriter, Object value);
}
