/*
 * Model identified only by an integer primary key, which drives copying, equality and hashing.
 */
package com.dorreto.monimobile.model.base

open class ModelPrimaryKey(
    var primaryKey: Int = 0,
) : Model() {

    override fun assignTo(dest: Model) {
        // Only the key is copied; other destination types throw through Model.
        if (dest !is ModelPrimaryKey) super.assignTo(dest)
        else {
            dest.primaryKey = primaryKey
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as ModelPrimaryKey

        if (primaryKey != other.primaryKey) return false

        return true
    }

    override fun hashCode(): Int {
        return primaryKey
    }

    override fun toString(): String {
        return "ModelPrimaryKey(primaryKey=$primaryKey)"
    }


}
