/*
 * Writes an S3ResourceClassification as a struct with the JSON keys bucketName, prefix and
 * classificationType, the last delegated to serializeClassificationTypeDocument.
 */
package aws.sdk.kotlin.services.macie.transform

import aws.sdk.kotlin.services.macie.model.S3ResourceClassification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ResourceClassificationDocument(serializer: Serializer, input: S3ResourceClassification) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val CLASSIFICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("classificationType"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(CLASSIFICATIONTYPE_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so an input with every property null yields
        // an empty struct. Keys are emitted in the order of these calls, not the descriptor
        // registration order: bucketName, then prefix, then classificationType.
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        input.classificationType?.let { field(CLASSIFICATIONTYPE_DESCRIPTOR, it, ::serializeClassificationTypeDocument) }
    }
}
