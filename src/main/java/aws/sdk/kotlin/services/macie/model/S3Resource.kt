/*
 * Pairs an optional bucket name and prefix; the Builder collects them, and its internal build
 * copies the current values into read-only properties.
 */
package aws.sdk.kotlin.services.macie.model

/** An S3 bucket and prefix. */
class S3Resource private constructor(builder: Builder) {
    val bucketName: String? = builder.bucketName
    val prefix: String? = builder.prefix

    class Builder {
        var bucketName: String? = null
        var prefix: String? = null

        internal fun build() = S3Resource(this)
    }
}
