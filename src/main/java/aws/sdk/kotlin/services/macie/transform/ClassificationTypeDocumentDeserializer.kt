/*
 * Reads one JSON object into a ClassificationType. Each key's field index picks which Builder
 * property receives its string, and the Builder is built only after the object ends, so absent
 * keys stay null.
 */
package aws.sdk.kotlin.services.macie.transform

import aws.sdk.kotlin.services.macie.model.ClassificationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into ClassificationType; absent keys stay null. */
internal fun deserializeClassificationTypeDocument(deserializer: Deserializer): ClassificationType {
    val builder = ClassificationType.Builder()
    val CONTINUOUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("continuous"))
    val ONETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("oneTime"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTINUOUS_DESCRIPTOR)
        field(ONETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For {"oneTime":"NONE","x":1,"oneTime":"FULL"}, oneTime is first set to NONE, the
            // value of x is skipped, and then NONE is overwritten with FULL; the next call gives
            // null and ends the loop.
            when (findNextFieldIndex()) {
                CONTINUOUS_DESCRIPTOR.index -> builder.continuous = deserializeString()
                ONETIME_DESCRIPTOR.index -> builder.oneTime = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
