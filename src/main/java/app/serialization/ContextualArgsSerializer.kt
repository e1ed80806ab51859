/*
 * Reports a fixed class through a contextual descriptor and keeps the serializers it was given for
 * that class's type arguments. The descriptor is built once at construction, while encoding and
 * decoding both go straight to the platform's not-found call for the same class.
 */
package app.serialization

import binding.BoundFunction
import com.moloco.sdk.internal.publisher.nativead.l_2
import descriptor.ContextualDescriptor
import descriptor.ContextualKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import platform.PlatformSupport

/**
 * Contextual serializer for [kClass]. The serializers module holds no serializer
 * for the class, so both serializing and deserializing fail.
 */
class ContextualArgsSerializer(
    val kClass: kotlin.jvm.internal.g,
    typeArgumentsSerializers: Array<KSerializer<Any>?>,
) : KSerializer<Any> {
    /**
     * Wraps the constructor array without copying it, so later writes to that array show through
     * this list, and null entries stay as they are.
     */
    val typeArgumentsSerializers: List<KSerializer<*>?> = typeArgumentsSerializers.asList()
    override val descriptor: SerialDescriptor = ContextualDescriptor(
        l_2.k(
            "kotlinx.serialization.ContextualSerializer",
            ContextualKind.INSTANCE,
            emptyArray<SerialDescriptor>(),
            BoundFunction(this, 15)
        ),
        kClass
    )

    override fun serialize(encoder: Encoder, value: Any) {
        encoder.serializersModule
        PlatformSupport.throwSerializerNotFound(kClass)
    }

    override fun deserialize(decoder: Decoder): Any {
        decoder.serializersModule
        PlatformSupport.throwSerializerNotFound(kClass)
    }
}
