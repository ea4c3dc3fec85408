// Reads one S3ResourceClassification as JSON from standard input and prints it back as JSON.
import aws.sdk.kotlin.services.macie.transform.deserializeS3ResourceClassificationDocument
import aws.sdk.kotlin.services.macie.transform.serializeS3ResourceClassificationDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer

fun main() {
    // Reads all of standard input before parsing, so the input must be one complete JSON object.
    val classification = deserializeS3ResourceClassificationDocument(Deserializer(System.`in`.readBytes()))
    val serializer = Serializer()
    serializeS3ResourceClassificationDocument(serializer, classification)
    // decodeToString reads the bytes as UTF-8.
    println(serializer.toByteArray().decodeToString())
}
