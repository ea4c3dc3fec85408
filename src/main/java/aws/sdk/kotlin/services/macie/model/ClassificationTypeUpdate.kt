/*
 * Mirrors ClassificationType field for field: values go on the Builder, and build, callable only
 * inside the module, copies them into read-only properties.
 */
package aws.sdk.kotlin.services.macie.model

/** Continuous and one-time classification, as plain strings. */
class ClassificationTypeUpdate private constructor(builder: Builder) {
    val continuous: String? = builder.continuous
    val oneTime: String? = builder.oneTime

    class Builder {
        var continuous: String? = null
        var oneTime: String? = null

        internal fun build() = ClassificationTypeUpdate(this)
    }
}
