/*
 * Writes an S3ResourceClassificationUpdate as a struct, like the S3ResourceClassification
 * serializer except that the nested object goes under classificationTypeUpdate and is written by
 * serializeClassificationTypeUpdateDocument.
 */
package aws.sdk.kotlin.services.macie.transform

import aws.sdk.kotlin.services.macie.model.S3ResourceClassificationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ResourceClassificationUpdateDocument(serializer: Serializer, input: S3ResourceClassificationUpdate) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    // SerialKind.Struct marks this key as holding a nested object, which the last field call
    // supplies through a serializer function reference.
    val CLASSIFICATIONTYPEUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("classificationTypeUpdate"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(CLASSIFICATIONTYPEUPDATE_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as JSON null; with only prefix
        // set, the struct holds just the prefix key.
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        input.classificationTypeUpdate?.let { field(CLASSIFICATIONTYPEUPDATE_DESCRIPTOR, it, ::serializeClassificationTypeUpdateDocument) }
    }
}
