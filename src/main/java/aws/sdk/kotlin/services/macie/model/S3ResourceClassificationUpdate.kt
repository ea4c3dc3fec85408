/*
 * Like S3ResourceClassification, but the nested value is a ClassificationTypeUpdate, built
 * separately and assigned before build. Every property may stay null, which the test expects to be
 * written as an empty object.
 */
package aws.sdk.kotlin.services.macie.model

/** A new classification type for an S3 bucket and prefix. */
class S3ResourceClassificationUpdate private constructor(builder: Builder) {
    val bucketName: String? = builder.bucketName
    val classificationTypeUpdate: ClassificationTypeUpdate? = builder.classificationTypeUpdate
    val prefix: String? = builder.prefix

    class Builder {
        var bucketName: String? = null
        var classificationTypeUpdate: ClassificationTypeUpdate? = null
        var prefix: String? = null

        internal fun build() = S3ResourceClassificationUpdate(this)
    }
}
