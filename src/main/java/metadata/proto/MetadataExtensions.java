package metadata.proto;

import extension.ExtensionField;
import extension.ExtensionRegistrar;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

/**
 * Protobuf extension fields attached to the metadata messages. A message parsed without them
 * registered does not expose these values through these fields.
 */
public abstract class MetadataExtensions {
    /**
     * Field 151 on Package holds a single INT32. The 151 on Property below is a separate
     * extension, because field numbers only need to be unique within the message being extended.
     */
    public static final ExtensionField packageIntExtension = GeneratedMessageLite.h(ProtoBuf$Package.o, 0, null, 151, WireFormat$FieldType.INT32, Integer.class);
    public static final ExtensionField classAnnotation = GeneratedMessageLite.g(ProtoBuf$Class.N, ProtoBuf$Annotation.k, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
    public static final ExtensionField constructorAnnotation = GeneratedMessageLite.g(ProtoBuf$Constructor.m, ProtoBuf$Annotation.k, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
    public static final ExtensionField functionAnnotation = GeneratedMessageLite.g(ProtoBuf$Function.y, ProtoBuf$Annotation.k, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
    public static final ExtensionField propertyAnnotation = GeneratedMessageLite.g(ProtoBuf$Property.y, ProtoBuf$Annotation.k, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
    /**
     * Property carries four extensions, at 150, 151, 152 and 153. Any new Property extension needs
     * a number none of them uses.
     */
    public static final ExtensionField propertyGetterAnnotation = GeneratedMessageLite.g(ProtoBuf$Property.y, ProtoBuf$Annotation.k, 152, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
    public static final ExtensionField propertySetterAnnotation = GeneratedMessageLite.g(ProtoBuf$Property.y, ProtoBuf$Annotation.k, 153, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
    /**
     * The payload is an Argument.Value message, not an Annotation, so it is parsed with that
     * type's parser.
     */
    public static final ExtensionField compileTimeValue = GeneratedMessageLite.h(ProtoBuf$Property.y, ProtoBuf$Annotation.Argument.Value.t, ProtoBuf$Annotation.Argument.Value.t, 151, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.Argument.Value.class);
    public static final ExtensionField enumEntryAnnotation = GeneratedMessageLite.g(ProtoBuf$EnumEntry.k, ProtoBuf$Annotation.k, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
    public static final ExtensionField parameterAnnotation = GeneratedMessageLite.g(ProtoBuf$ValueParameter.p, ProtoBuf$Annotation.k, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
    public static final ExtensionField typeAnnotation = GeneratedMessageLite.g(ProtoBuf$Type.x, ProtoBuf$Annotation.k, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);
    public static final ExtensionField typeParameterAnnotation = GeneratedMessageLite.g(ProtoBuf$TypeParameter.q, ProtoBuf$Annotation.k, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

    /**
     * Adds every extension above to the registrar. A field left out here is not recognised when
     * parsing with this registrar, so each new field needs a line here too.
     */
    public static final void registerExtensions(ExtensionRegistrar registry) {
        registry.add(packageIntExtension);
        registry.add(classAnnotation);
        registry.add(constructorAnnotation);
        registry.add(functionAnnotation);
        registry.add(propertyAnnotation);
        registry.add(propertyGetterAnnotation);
        registry.add(propertySetterAnnotation);
        registry.add(compileTimeValue);
        registry.add(enumEntryAnnotation);
        registry.add(parameterAnnotation);
        registry.add(typeAnnotation);
        registry.add(typeParameterAnnotation);
    }
}
