/*
 * Combines bucket name and prefix with a nested ClassificationType. The Builder takes a finished
 * ClassificationType, not its builder, so the inner object must be built first.
 */
package aws.sdk.kotlin.services.macie.model

/** An S3 bucket and prefix with its classification type. */
class S3ResourceClassification private constructor(builder: Builder) {
    val bucketName: String? = builder.bucketName
    val classificationType: ClassificationType? = builder.classificationType
    val prefix: String? = builder.prefix

    class Builder {
        var bucketName: String? = null
        var classificationType: ClassificationType? = null
        var prefix: String? = null

        internal fun build() = S3ResourceClassification(this)
    }
}
