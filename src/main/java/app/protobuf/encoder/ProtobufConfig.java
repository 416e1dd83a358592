/*
 * A runtime instance of the Protobuf annotation that carries only a tag, with the integer encoding
 * fixed at DEFAULT. ProtobufDataEncoder attaches one to each field descriptor and reads its tag to
 * build field keys, for example tag 1 for map keys and tag 2 for map values.
 */
package app.protobuf.encoder;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufConfig implements Protobuf {
   public final int tag;

   public ProtobufConfig(int tag) {
      this.tag = tag;
   }

   @Override
   public final int tag() {
      return this.tag;
   }

   @Override
   public final Protobuf.IntEncoding intEncoding() {
      return Protobuf.IntEncoding.DEFAULT;
   }

   @Override
   public final Class annotationType() {
      return Protobuf.class;
   }

   /**
    * Matches any Protobuf annotation with the same tag and DEFAULT encoding, not only another
    * ProtobufConfig.
    */
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Protobuf)) {
         return false;
      } else {
         Protobuf other = (Protobuf)obj;
         if (this.tag != other.tag() || !Protobuf.IntEncoding.DEFAULT.equals(other.intEncoding())) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Built from the tag and the fixed encoding, so two instances that are equal by equals also
      // give the same hash.
      return (14552422 ^ this.tag) + (Protobuf.IntEncoding.DEFAULT.hashCode() ^ 2041407134);
   }

   @Override
   public final String toString() {
      return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + Protobuf.IntEncoding.DEFAULT + ")";
   }

}
