/*
 * Reads an S3ResourceClassification from a serialized document. Descriptors map the JSON keys
 * bucketName, classificationType and prefix to field indices, and a loop walks the struct's fields
 * and fills a builder. The builder produces the model once the struct ends, and the nested
 * classificationType object is handed to deserializeClassificationTypeDocument.
 */
package aws.sdk.kotlin.services.macie.transform

import aws.sdk.kotlin.services.macie.model.S3ResourceClassification
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3ResourceClassificationDocument(deserializer: Deserializer): S3ResourceClassification {
    val builder = S3ResourceClassification.Builder()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val CLASSIFICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("classificationType"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(CLASSIFICATIONTYPE_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the struct has no more fields, which ends the
            // loop. Keys that match no descriptor are consumed by skipValue, so reading stays
            // aligned with the next key.
            when (findNextFieldIndex()) {
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                CLASSIFICATIONTYPE_DESCRIPTOR.index -> builder.classificationType = deserializeClassificationTypeDocument(deserializer)
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
