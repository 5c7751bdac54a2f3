/*
 * Holds one resource-referencing view attribute: its name and the resource's type, entry name and
 * id.
 */
package app.theme.inflate

class ResourceAttribute(attrName: String, resType: String, resEntryName: String, resId: Int) {
	val attrName: String
	val resType: String
	val resEntryName: String
	val resId: Int
	init {
		this.attrName = attrName
		this.resType = resType
		this.resEntryName = resEntryName
		this.resId = resId
	}
}
