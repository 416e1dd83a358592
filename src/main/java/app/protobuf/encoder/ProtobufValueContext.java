/*
 * Lets a ValueEncoder write exactly one value into the field that ProtobufDataEncoder is currently
 * encoding. Before each ValueEncoder call, the encoder resets valueWritten and sets field and
 * skipDefault. Each encode method here checks and then sets valueWritten, so a second value within
 * one call throws EncodingException. The encoder creates one instance and reuses it for every
 * value-encoded field.
 */
package app.protobuf.encoder;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldDescriptor;
import encoding.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
   public final ProtobufDataEncoder encoder;
   public FieldDescriptor field;
   public boolean skipDefault = false;
   /**
    * Cleared by the encoder before each value encoding; once it is true, any further encode call
    * fails.
    */
   public boolean valueWritten = false;

   public ProtobufValueContext(ProtobufDataEncoder encoder) {
      this.encoder = encoder;
   }

   @Override
   public final ValueEncoderContext encode(String value) throws IOException {
      if (this.valueWritten) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueWritten = true;
         FieldDescriptor currentField = this.field;
         boolean skip = this.skipDefault;
         // Goes through the general field writer, which writes nothing for an empty string when
         // skipDefault is set.
         this.encoder.writeField(currentField, value, skip);
         return this;
      }
   }

   @Override
   public final ValueEncoderContext encode(boolean value) throws IOException {
      if (this.valueWritten) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueWritten = true;
         FieldDescriptor currentField = this.field;
         // A boolean is written as the integer 1 or 0, so when skipDefault is set, false writes
         // nothing.
         int intValue = value ? 1 : 0;
         boolean skip = this.skipDefault;
         this.encoder.writeIntField(currentField, intValue, skip);
         return this;
      }
   }
}
