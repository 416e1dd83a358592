package app.protobuf.encoder;

import app.json.MapEntryEncoder;
import app.navigation.NavigationHelper;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
   public static final Charset utf8Charset = Charset.forName("UTF-8");
   public static final FieldDescriptor keyFieldDescriptor;
   public static final MapEntryEncoder defaultObjectEncoder;
   public static final FieldDescriptor valueFieldDescriptor;
   public final HashMap objectEncoders;
   public OutputStream output;
   public final MapEntryEncoder fallbackEncoder;
   public final ProtobufValueContext valueContext = new ProtobufValueContext(this);
   public final HashMap valueEncoders;

   static {
      HashMap keyProperties = NavigationHelper.hashMapOf(ProtobufAttribute.class, new ProtobufConfig(1));
      keyFieldDescriptor = new FieldDescriptor("key", NavigationHelper.unmodifiable(keyProperties));
      HashMap valueProperties = NavigationHelper.hashMapOf(ProtobufAttribute.class, new ProtobufConfig(2));
      valueFieldDescriptor = new FieldDescriptor("value", NavigationHelper.unmodifiable(valueProperties));
      defaultObjectEncoder = new MapEntryEncoder(1);
   }

   public ProtobufDataEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder) {
      this.output = output;
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
   }

   public static int getTag(FieldDescriptor field) {
      ProtobufAttribute protobufConfig = (ProtobufAttribute)field.trailingWhitespaceTrim.get(ProtobufAttribute.class);
      if (protobufConfig == null) {
         throw new EncodingException("Field has no @Protobuf config");
      } else {
         return ((ProtobufConfig)protobufConfig).tag;
      }
   }

   public final void writeIntField(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0) {
         ProtobufAttribute protobufConfig = (ProtobufAttribute)field.trailingWhitespaceTrim.get(ProtobufAttribute.class);
         if (protobufConfig == null) {
            throw new EncodingException("Field has no @Protobuf config");
         } else {
            int fieldTag = ((ProtobufConfig)protobufConfig).tag << 3 | 0;
            this.writeVarint32(fieldTag);
            this.writeVarint32(value);
         }
      }
   }

   public final void writeField(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
      if (value != null) {
         if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence)value;
            if (!skipDefault || charSequence.length() != 0) {
               int fieldTag = getTag(field) << 3 | 2;
               this.writeVarint32(fieldTag);
               byte[] bytes = charSequence.toString().getBytes(utf8Charset);
               this.writeVarint32(bytes.length);
               this.output.write(bytes);
            }
         } else if (value instanceof Collection) {
            Iterator i = ((Collection)value).iterator();

            while(i.hasNext()) {
               Object element = i.next();
               this.writeField(field, element, false);
            }
         } else if (value instanceof Map) {
            Map valueMap = (Map)value;
            Iterator i = valueMap.entrySet().iterator();

            while(i.hasNext()) {
               Map.Entry entry = (Map.Entry)i.next();
               this.writeNestedMessage(defaultObjectEncoder, field, entry, false);
            }
         } else {
            if (value instanceof Double) {
               double doubleValue = (Double)value;
               if (!skipDefault || doubleValue != 0.0D) {
                  int fieldTag = getTag(field) << 3 | 1;
                  this.writeVarint32(fieldTag);
                  this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                  return;
               }
            } else if (value instanceof Float) {
               float floatValue = (Float)value;
               if (!skipDefault || floatValue != 0.0F) {
                  int fieldTag = getTag(field) << 3 | 5;
                  this.writeVarint32(fieldTag);
                  this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                  return;
               }
            } else if (value instanceof Number) {
               long longValue = ((Number)value).longValue();
               if (!skipDefault || longValue != 0L) {
                  ProtobufAttribute protobufConfig = (ProtobufAttribute)field.trailingWhitespaceTrim.get(ProtobufAttribute.class);
                  if (protobufConfig == null) {
                     throw new EncodingException("Field has no @Protobuf config");
                  }

                  int fieldTag = ((ProtobufConfig)protobufConfig).tag << 3 | 0;
                  this.writeVarint32(fieldTag);
                  this.writeVarint64(longValue);
                  return;
               }
            } else {
               if (value instanceof Boolean) {
                  boolean boolValue = (Boolean)value;
                  this.writeIntField(field, boolValue ? '\u0001' : '\u0000', skipDefault);
                  return;
               }

               if (!(value instanceof byte[])) {
                  ObjectEncoder encoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
                  if (encoder != null) {
                     this.writeNestedMessage(encoder, field, value, skipDefault);
                     return;
                  }

                  ValueEncoder valueEncoder = (ValueEncoder)this.valueEncoders.get(value.getClass());
                  if (valueEncoder != null) {
                     ProtobufValueContext valueContext = this.valueContext;
                     valueContext.valueWritten = false;
                     valueContext.field = field;
                     valueContext.skipDefault = skipDefault;
                     valueEncoder.encode(value, valueContext);
                     return;
                  }

                  if (value instanceof IntProvider) {
                     this.writeIntField(field, ((IntProvider)value).intValue(), skipDefault);
                     return;
                  }

                  if (value instanceof Enum) {
                     this.writeIntField(field, ((Enum)value).ordinal(), skipDefault);
                     return;
                  }

                  this.writeNestedMessage(this.fallbackEncoder, field, value, skipDefault);
                  return;
               }

               byte[] bytes = (byte[])value;
               if (!skipDefault || bytes.length != 0) {
                  int fieldTag = getTag(field) << 3 | 2;
                  this.writeVarint32(fieldTag);
                  this.writeVarint32(bytes.length);
                  this.output.write(bytes);
                  return;
               }
            }
         }
      }
   }

   @Override
   public final ObjectEncoderContext encode(FieldDescriptor field, long value) throws IOException {
      if (value == 0L) {
         return this;
      } else {
         ProtobufAttribute protobufConfig = (ProtobufAttribute)field.trailingWhitespaceTrim.get(ProtobufAttribute.class);
         if (protobufConfig == null) {
            throw new EncodingException("Field has no @Protobuf config");
         } else {
            int fieldTag = ((ProtobufConfig)protobufConfig).tag << 3 | 0;
            this.writeVarint32(fieldTag);
            this.writeVarint64(value);
            return this;
         }
      }
   }

   @Override
   public final ObjectEncoderContext encode(FieldDescriptor field, Object value) throws IOException {
      this.writeField(field, value, true);
      return this;
   }

   @Override
   public final ObjectEncoderContext encode(FieldDescriptor name, int value) throws IOException {
      this.writeIntField(name, value, true);
      return this;
   }

   public final void writeNestedMessage(ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
      ByteCountingStream out = new ByteCountingStream();
      out.count = 0L;

      // First pass only measures the encoded length of the nested message.
      long length;
      OutputStream originalOutput;
      try {
         originalOutput = this.output;
         this.output = out;

         try {
            encoder.encode(value, this);
         } finally {
            this.output = originalOutput;
         }

         length = out.count;
      } catch (Throwable e) {
         try {
            out.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      out.close();
      if (!skipDefault || length != 0L) {
         int fieldTag = getTag(field) << 3 | 2;
         this.writeVarint32(fieldTag);
         this.writeVarint64(length);
         encoder.encode(value, this);
      }
   }

   public final void writeVarint32(int value) throws IOException {
      for(; (value & -128) != 0; value >>>= 7) {
         this.output.write(value & 127 | 128);
      }

      this.output.write(value & 127);
   }

   public final void writeVarint64(long value) throws IOException {
      for(; (value & -128L) != 0L; value >>>= 7) {
         this.output.write((int)value & 127 | 128);
      }

      this.output.write((int)value & 127);
   }
}
