// Stand-in for the serde runtime: what the transform files call, the JSON handed on to Gson.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

enum class SerialKind { String, Struct }

class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    var index = -1
}

class SdkObjectDescriptor private constructor() {
    internal val fields = mutableListOf<SdkFieldDescriptor>()

    fun field(descriptor: SdkFieldDescriptor) {
        descriptor.index = fields.size
        fields += descriptor
    }

    companion object {
        fun build(block: SdkObjectDescriptor.() -> Unit) = SdkObjectDescriptor().apply(block)
    }
}

/**
 * Unlike smithy-kotlin, where Serializer and Deserializer are interfaces, this stub makes them
 * classes that are built directly.
 */
class Serializer {
    private val buffer = StringWriter()
    internal val writer = JsonWriter(buffer)

    fun toByteArray() = buffer.toString().toByteArray()

    fun field(descriptor: SdkFieldDescriptor, value: String) {
        writer.name(descriptor.serialName.name).value(value)
    }
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    writer.beginObject()
    block()
    writer.endObject()
}

fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    writer.name(descriptor.serialName.name)
    serializeFn(this, value)
}

class Deserializer(payload: ByteArray) {
    internal val reader = JsonReader(payload.inputStream().reader())
}

class FieldReader internal constructor(private val reader: JsonReader, private val descriptor: SdkObjectDescriptor) {
    fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) return null.also { reader.endObject() }
        val name = reader.nextName()
        return descriptor.fields.find { it.serialName.name == name }?.index ?: -1
    }

    fun deserializeString(): String = reader.nextString()

    fun skipValue() = reader.skipValue()
}

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldReader.() -> Unit) {
    reader.beginObject()
    FieldReader(reader, descriptor).block()
}
