/*
 * Primary-key model whose description string also takes part in copying, equality and hashing.
 */
package com.dorreto.monimobile.model.base

open class ModelPrimaryKeyDescription(
    primaryKey:Int = 0,
    var description:String=""
): ModelPrimaryKey(primaryKey) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelPrimaryKeyDescription) return false
        if (!super.equals(other)) return false

        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Key 3 gives 3*31 plus the description's hash.
        return super.hashCode()*31 + description.hashCode()
    }

    override fun toString(): String {
        return "ModelPrimaryKeyDescription(description='$description')"+ super.toString()
    }

    override fun assignTo(dest: Model) {
        // The parent copies the key or throws for a destination that is not a ModelPrimaryKey, so
        // a plain ModelPrimaryKey destination gets only the key.
        super.assignTo(dest)
        if (dest is ModelPrimaryKeyDescription) {
            dest.description=description
            dest.primaryKey=primaryKey
        }


    }

}
