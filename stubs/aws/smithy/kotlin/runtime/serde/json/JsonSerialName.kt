// Stand-in for the serde runtime: the JSON key of a field.
package aws.smithy.kotlin.runtime.serde.json

class JsonSerialName(val name: String)
