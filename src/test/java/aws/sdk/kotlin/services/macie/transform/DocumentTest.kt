/*
 * Checks the macie readers and writers against literal JSON. Readers get bytes through a
 * Deserializer, and writer output is compared as exact text, so key order and dropped nulls are
 * asserted as well.
 */
package aws.sdk.kotlin.services.macie.transform

import aws.sdk.kotlin.services.macie.model.ClassificationType
import aws.sdk.kotlin.services.macie.model.ClassificationTypeUpdate
import aws.sdk.kotlin.services.macie.model.S3ResourceClassification
import aws.sdk.kotlin.services.macie.model.S3ResourceClassificationUpdate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DocumentTest {
    /**
     * A fresh Serializer on each call keeps output from one write out of the next.
     */
    private fun written(serialize: (Serializer) -> Unit) = Serializer().also(serialize).toByteArray().decodeToString()

    @Test
    fun readsClassificationWithNestedType() {
        val json = """{"classificationType":{"oneTime":"NONE"},"prefix":"p"}"""
        val read = deserializeS3ResourceClassificationDocument(Deserializer(json.toByteArray()))
        assertEquals("p", read.prefix)
        assertEquals("NONE", read.classificationType?.oneTime)
    }

    @Test
    fun writesClassificationInKeyOrderLeavingOutNulls() {
        val type = ClassificationType.Builder().apply { oneTime = "FULL" }.build()
        val input = S3ResourceClassification.Builder().apply { bucketName = "b"; prefix = "p"; classificationType = type }.build()
        // An exact match requires bucketName, prefix, then classificationType, with only oneTime
        // inside, since continuous was never set.
        assertEquals("""{"bucketName":"b","prefix":"p","classificationType":{"oneTime":"FULL"}}""",
            written { serializeS3ResourceClassificationDocument(it, input) })
    }

    @Test
    fun writesUpdateUnderItsOwnKeyAndAllNullAsEmptyObject() {
        val type = ClassificationTypeUpdate.Builder().apply { continuous = "FULL" }.build()
        val input = S3ResourceClassificationUpdate.Builder().apply { classificationTypeUpdate = type }.build()
        assertEquals("""{"classificationTypeUpdate":{"continuous":"FULL"}}""",
            written { serializeS3ResourceClassificationUpdateDocument(it, input) })
        // A Builder with nothing set still builds, and with every property null the writer must
        // give {} rather than fail.
        val empty = S3ResourceClassificationUpdate.Builder().build()
        assertEquals("{}", written { serializeS3ResourceClassificationUpdateDocument(it, empty) })
    }

    @Test
    fun readsResourceSkippingUnknownKeysAndLeavingAbsentNull() {
        // The unknown keys a and c hold nested arrays and objects, so each must be skipped as a
        // whole value for prefix to be found.
        val json = """{"a":[1,{"b":null}],"prefix":"p","c":{"d":"e"}}"""
        val read = deserializeS3ResourceDocument(Deserializer(json.toByteArray()))
        assertNull(read.bucketName)
        assertEquals("p", read.prefix)
    }
}
