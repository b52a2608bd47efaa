/*
 * Plain data holders: a string-to-string attribute map, and an admin's id and name.
 */
package app.jalalive.android.network.models

data class AttributeValues(val values: Map<String, String>)

data class Admin(val id: Int, val name: String)
