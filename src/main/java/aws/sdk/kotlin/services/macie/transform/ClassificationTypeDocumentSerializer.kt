/*
 * Writes a ClassificationType as one JSON object whose keys come from the two registered
 * descriptors. Each property is written only when it is non-null, so two nulls give an empty
 * object. Keys appear in the order of the calls below: continuous, then oneTime.
 */
package aws.sdk.kotlin.services.macie.transform

import aws.sdk.kotlin.services.macie.model.ClassificationType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes input as one JSON object; null properties are left out. */
internal fun serializeClassificationTypeDocument(serializer: Serializer, input: ClassificationType) {
    val CONTINUOUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("continuous"))
    val ONETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("oneTime"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTINUOUS_DESCRIPTOR)
        field(ONETIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.continuous?.let { field(CONTINUOUS_DESCRIPTOR, it) }
        input.oneTime?.let { field(ONETIME_DESCRIPTOR, it) }
    }
}
